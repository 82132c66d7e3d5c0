/*
 * Holds two shared string constants for chat: the text message type and the send status.
 */
package com.fenvotec.spc.utils;

public class ChatUtils {
    public static final String TEXT_TYPE = "TEXT";
    public static final String SEND_STATUS = "SEND";

}
