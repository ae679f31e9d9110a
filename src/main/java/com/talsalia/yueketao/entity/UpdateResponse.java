/*
 * Holds an update check reply: a status code and a DataBean with the newest version and its
 * download path. Both are plain Strings, so any version comparison happens elsewhere; compared as
 * text, "1.10" ranks below "1.9". data is null until set.
 */
package com.talsalia.yueketao.entity;

/**
 * Reply to the update check: the newest version and its download path.
 */
public class UpdateResponse {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String version;
        private String path;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
