package com.jz.gymchina.jar.resources.repository;

import org.jooq.DSLContext;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Base of the resource repositories: the caller's Spring Boot application hands in its jOOQ
 * DSLContext.
 */
public abstract class ResourceBaseRepository {
    /**
     * Field injection leaves resourcesCtx null until Spring fills it, so constructors must not use
     * it.
     */
    @Autowired
    protected DSLContext resourcesCtx;
}
