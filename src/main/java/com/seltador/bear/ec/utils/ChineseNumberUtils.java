/*
 * Spells an integer of up to five digits in Chinese numerals. toChinese picks the highest place
 * from the digit count, writes that digit with its unit, adds "零" when the remainder skips a
 * place, and recurses on the remainder; digitToChinese maps single digits. Six or more digits give
 * the empty string.
 */
package com.seltador.bear.ec.utils;

/**
 * @描述 Java版数字转汉字
 */

public class ChineseNumberUtils {

    public static String toChinese(int inputNumber){

        String returnValue = "";
        String inputNumberText = String.valueOf(inputNumber);
        // Zero gives the empty string, since digitToChinese has no case for 0.
        if (inputNumberText.length() == 1) {//个位
            returnValue = returnValue
                    + digitToChinese((inputNumber / 1));// 输出个位
        } else if (inputNumberText.length() == 2) {//十位
            //for 10-19
            if (inputNumberText.substring(0, 1).equals("1")) {
                // 10 to 19 drop the leading "一": 15 becomes "十五", while 20 becomes "二十" because
                // toChinese(0) adds nothing.
                returnValue = returnValue + "十";
            }
            // for 20-90
            else {
                returnValue = returnValue
                        + digitToChinese(inputNumber / 10) + "十";// 输出十位
            }
            //输出个位
            returnValue = returnValue + toChinese(inputNumber % 10);

        } else if (inputNumberText.length() == 3) {//百位
            // 第一位
            returnValue = digitToChinese(inputNumber / 100) + "百";
            // 第二位
            if (inputNumber % 100 != 0 && String.valueOf(inputNumber % 100).length() < 2) {
                // The remainder has fewer than two digits, so the tens place is empty: 105 gives
                // "一百" + "零" + "五".
                returnValue = returnValue + "零";
            }
            returnValue += toChinese(inputNumber % 100);
        } else if (inputNumberText.length() == 4) {//千位
            // 第一位
            returnValue = digitToChinese(inputNumber / 1000) + "千";
            // 第二位
            if (inputNumber % 1000 != 0 && String.valueOf(inputNumber % 1000).length() < 3)
                returnValue = returnValue + "零";
            returnValue += toChinese(inputNumber % 1000);
        } else if (inputNumberText.length() == 5) {//万位
            // 第一位
            returnValue = digitToChinese(inputNumber / 10000) + "萬";
            // 第二位
            if (inputNumber % 10000 != 0 && String.valueOf(inputNumber % 10000).length() < 4)
                returnValue = returnValue + "零";
            returnValue += toChinese(inputNumber % 10000);
        }

        return returnValue;

    }

    /**
     * Returns the numeral for 1 to 9 and the empty string for any other value, including 0.
     */
    private static String digitToChinese(int inputNumberOneDigit){
        String returnValue = "";
        switch (inputNumberOneDigit) {
            case 1:
                returnValue = "一";
                break;
            case 2:
                returnValue = "二";
                break;
            case 3:
                returnValue = "三";
                break;
            case 4:
                returnValue = "四";
                break;
            case 5:
                returnValue = "五";
                break;
            case 6:
                returnValue = "六";
                break;
            case 7:
                returnValue = "七";
                break;
            case 8:
                returnValue = "八";
                break;
            case 9:
                returnValue = "九";
                break;
        }
        return returnValue;
    }

}
