// Stand-in for Firebase Cloud Messaging's RemoteMessage: the served releases are built for a
// newer Android library set. It is built by whoever delivers the message, from a sender and a
// data map, with an optional notification part.
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    private final String mFrom;
    private final Map<String, String> mData;
    private final Notification mNotification;

    public RemoteMessage(String from, Map<String, String> data) {
        this(from, data, null);
    }

    public RemoteMessage(String from, Map<String, String> data, Notification notification) {
        mFrom = from;
        mData = data == null ? new HashMap<String, String>() : new HashMap<String, String>(data);
        mNotification = notification;
    }

    public String getFrom() {
        return mFrom;
    }

    public Map<String, String> getData() {
        return mData;
    }

    /**
     * The notification part, or null for a data-only message.
     */
    public Notification getNotification() {
        return mNotification;
    }

    /** The notification part of a message; the app only asks whether there is one. */
    public static class Notification {
    }
}
