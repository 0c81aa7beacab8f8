// Stand-in for the Baidu face SDK (com.baidu.idl.face.platform.model.ImageInfo): a captured face image.
package com.baidu.idl.face.platform.model;

public class ImageInfo {
    private final String base64;

    public ImageInfo(String base64) {
        this.base64 = base64;
    }

    /** The JPEG, Base64-encoded. */
    public String getBase64() { return base64; }
}
