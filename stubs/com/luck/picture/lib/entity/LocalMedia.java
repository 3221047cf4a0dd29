// Stand-in for PictureSelector's LocalMedia (com.luck.picture.lib.entity): only the members this app uses.
package com.luck.picture.lib.entity;

public class LocalMedia {
    /**
     * These are public fields here; PictureSelector keeps them private behind getters and setters.
     */
    public long id;
    public String path;
    public String fileName;
    public String mimeType;
    public long size;
    /** Seconds since the epoch, as MediaStore's date_added. */
    public long dateAddedTime;
}
