/*
 * Checks whether a string parses as an int or a double.
 */
package me.Nick.Lottery.utils;

public class isint {
    public static boolean isInteger(String s) {
        try {
            Integer.parseInt(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
    /**
     * Double.parseDouble also accepts text such as 1e3, NaN or Infinity.
     */
    public static boolean isDouble(String s) {
        try {
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
