/*
 * Holds the entries of the app drawer. Each entry pairs a drawable resource with the Chinese label
 * shown beside it, and the getters return those two values unchanged.
 */
package com.pelletro.stopwatchscore.Enity;

import com.pelletro.stopwatchscore.R;

public class Custom_Enums {
    /**
     * The drawer's actions, in the order that MainActivity's switches read their positions.
     */
    public enum Set_Enity {
        FEEDBACK(R.drawable.edit, "意见反馈"),
        RATE(R.drawable.oval, "去评价"),
        PRIVACY(R.drawable.oval01, "隐私政策"),
        TERMS(R.drawable.oval2, "服务协议"),
        SETTINGS(R.drawable.border05, "设置");

        /**
         * Resource id of the entry's icon, taken from R.drawable.
         */
        private final int imgs;
        private final String t1;

        Set_Enity(int imgs, String t1) {
            this.imgs = imgs;
            this.t1 = t1;
        }

        public int getImgs() {
            return imgs;
        }

        public String getT1() {
            return t1;
        }
    }
}
