/*
 * Returns a uniform int from min to max inclusive, e.g. 1 to 6 for randInt(1, 6).
 */
package me.Nick.Lottery.utils;

import java.util.Random;

public class randomInteger {
    public static int randInt(int min, int max) {
        return new Random().nextInt(max - min + 1) + min;
    }
}
