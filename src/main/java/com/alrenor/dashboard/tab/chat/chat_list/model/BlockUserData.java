/*
 * Gson model that holds a single block flag, read from the JSON key is_block and kept as a string
 * rather than a boolean.
 */
package com.alrenor.dashboard.tab.chat.chat_list.model;

import com.google.gson.annotations.SerializedName;

public class BlockUserData {
    @SerializedName("is_block")
    private String isBlock;

    public BlockUserData() {
    }

    public String getIsBlock() {
        return isBlock;
    }

    public void setIsBlock(String isBlock) {
        this.isBlock = isBlock;
    }
}
