// Stand-in for com.ypx.imagepicker.bean.ImageSet: a folder of media as the picker's views see it.
package com.ypx.imagepicker.bean;

public class ImageSet {
    public String name;
}
