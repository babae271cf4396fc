/*
 * Holds an icon, a title and body text for one notification, all set by the constructor.
 */
package com.solrato.safe.alyunreceiver;

import android.graphics.Bitmap;

public class NotificationContent {
    public Bitmap icon;
    public String title;
    public String text;
    public NotificationContent(Bitmap icon,String title,String text){
        this.icon = icon;
        this.title = title;
        this.text = text;
    }
}
