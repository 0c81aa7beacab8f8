// Stand-in for com.ypx.imagepicker.bean.ImageSet: a folder of media as the picker's views see it.
package com.ypx.imagepicker.bean;

import java.util.ArrayList;

public class ImageSet {
    public String name;
    public ArrayList<ImageItem> imageItems = new ArrayList<>();
}
