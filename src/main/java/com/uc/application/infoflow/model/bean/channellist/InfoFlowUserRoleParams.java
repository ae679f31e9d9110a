/*
 * Pairs an interest name with a chosen value and compares pairs by both.
 */
package com.uc.application.infoflow.model.bean.channellist;

/**
 * 个人兴趣的了解
 */
public class InfoFlowUserRoleParams {
    private String name;
    private int chosen;

    public InfoFlowUserRoleParams(String name, int choice) {
        this.name = name;
        this.chosen = choice;
    }

    public int getChosen() {
        return chosen;
    }

    /**
     * Equal when chosen values match and names are equal, with two null names counting as equal; a
     * null name never equals a non-null one.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof InfoFlowUserRoleParams)) {
            return false;
        }
        InfoFlowUserRoleParams otherParams = (InfoFlowUserRoleParams) other;
        return otherParams.chosen == this.chosen
                && (this.name == null ? otherParams.name == null : this.name.equals(otherParams.name));
    }

    public String getName() {
        return this.name;
    }
}
