/*
 * Extends the generated user record with a comma-separated string of user group ids. It exposes
 * that string as a list that is parsed once and cached until the string is set again.
 */
package com.jz.gymchina.jar.resources.extend;

import com.google.common.collect.Lists;
import com.jz.common.utils.text.StringTools;
import com.jz.jooq.gymchina.resources.tables.pojos.GymUserInfo;

import java.util.List;

public class GymUserInfoJoinUserGroup extends GymUserInfo {
    private String ugids;
    private List<String> ugidArray;

    public String getUgids() {
        return ugids;
    }

    public List<String> getUgidArray() {
        // Returns the cached list itself, so changes a caller makes to it show up in later calls.
        if (null != ugidArray) {
            return ugidArray;
        }
        List<String> array = Lists.newArrayList();
        if (StringTools.isNotEmptyAndBlank(ugids)) {
            for (String tmpUgid : ugids.split(",")) {
                if (StringTools.isNotEmptyAndBlank(tmpUgid)) {
                    array.add(tmpUgid);
                }
            }
        }
        ugidArray = array;
        return array;
    }

    public GymUserInfoJoinUserGroup setUgids(String ugids) {
        this.ugids = ugids;
        // Drops the cached list so that it is rebuilt from the new ugids.
        ugidArray = null;
        // Rebuilds the list eagerly, and the setter returns this so calls can be chained.
        getUgidArray();
        return this;
    }
}
