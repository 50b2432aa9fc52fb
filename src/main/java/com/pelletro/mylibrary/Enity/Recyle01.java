package com.pelletro.mylibrary.Enity;

/**
 * A grid item: its name and image resource.
 */
public class Recyle01 {
    private String t1;
    private int img1;
    private long time;

    public Recyle01(String t1, int img1, long time) {
        this.t1 = t1;
        this.img1 = img1;
        this.time = time;
    }

    public String getT1() {
        return t1;
    }

    public int getImg1() {
        return img1;
    }
}
