CREATE TABLE IF NOT EXISTS group_info (
    gid VARCHAR(64) PRIMARY KEY,
    name VARCHAR(255),
    seq INT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS group_dir (
    gid VARCHAR(64),
    dir_id VARCHAR(64),
    PRIMARY KEY (gid, dir_id)
);

CREATE TABLE IF NOT EXISTS user_group (
    uid VARCHAR(64),
    gid VARCHAR(64),
    ugid VARCHAR(64),
    PRIMARY KEY (uid, gid)
);

CREATE TABLE IF NOT EXISTS gym_user_group (
    id VARCHAR(64) PRIMARY KEY,
    name VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS gym_user_info (
    uid VARCHAR(64) PRIMARY KEY,
    name VARCHAR(255)
);
