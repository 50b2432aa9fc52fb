package com.pelletro.mylibrary.Enity;

/**
 * A list row: either a left image resource, a right image resource, a title and a last text, or
 * an image file path (img1) and its time.
 */
public class Chu_Recyle01 {
    private int imgs1;
    private int imgs2;
    private String img1;
    private String img2;
    private String t1;
    private String t2;

    public Chu_Recyle01(int imgs1, int imgs2, String t1, String t2) {
        this.imgs1 = imgs1;
        this.imgs2 = imgs2;
        this.t1 = t1;
        this.t2 = t2;
    }

    public Chu_Recyle01(String img1, String img2, String t1) {
        this.img1 = img1;
        this.img2 = img2;
        this.t1 = t1;
    }

    public int getImgs1() {
        return imgs1;
    }

    public int getImgs2() {
        return imgs2;
    }

    public String getImg1() {
        return img1;
    }

    public String getT1() {
        return t1;
    }

    public String getT2() {
        return t2;
    }
}
