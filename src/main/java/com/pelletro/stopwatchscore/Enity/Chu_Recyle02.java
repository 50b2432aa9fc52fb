package com.pelletro.stopwatchscore.Enity;

/**
 * One countdown row: title, time, minutes, and whether the event is finished.
 */
public class Chu_Recyle02 {
    private String t1;
    private String t2;
    private String t3;
    private boolean is;

    public Chu_Recyle02(String t1, String t2, String t3, boolean is) {
        this.t1 = t1;
        this.t2 = t2;
        this.t3 = t3;
        this.is = is;
    }

    public String getT1() {
        return t1;
    }

    public String getT2() {
        return t2;
    }

    public String getT3() {
        return t3;
    }

    public boolean isIs() {
        return is;
    }
}
