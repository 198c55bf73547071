/*
 * Static string helpers: null and emptiness tests, HTML tag stripping and entity escaping, joining
 * and splitting, flat XML building and tag lookup, width counting where CJK characters count as
 * two, password grading, and decimal and timestamp formatting. No state is kept between calls, and
 * every member is static. Some helpers build on others: listToString delegates to arrayToString,
 * the parse methods and cookAddress use isNullOrEmpty, and count2BytesChar, hasChinese, subString
 * and trim rely on isChinese.
 */
package smec.com.inst_one_stop_app_android.util;

import android.util.Log;

import java.lang.Character.UnicodeBlock;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串工具类
 */
public abstract class StringUtil {

    /**
     * Log tag passed to the Android logger in replaceCountryCode.
     */
    private static final String TAG = "StringUtil";

    // 判断字符串是否为空
    public static boolean isNullOrEmpty(String value) {
        // Whitespace-only text counts as empty, so "  " gives true.
        if (value == null || value.trim().length() == 0) {
            return true;
        }
        // The literal word "null" in any letter case, such as "NULL", is also treated as empty.
        if (value.toLowerCase().equals("null")) {
            return true;
        }
        return false;
    }

    public static boolean equals(String src, String dst) {
        // Reference equality covers two nulls, so equals(null, null) is true, while a null src
        // with a non-null dst falls through to false.
        if (src == dst) {
            return true;
        }
        if (src != null) {
            if (src.equals(dst)) {
                return true;
            }
        }
        return false;
    }

    public static boolean equalsIgnoreCase(String src, String dst) {
        // Unlike equals, two nulls give false here.
        if (src == null) {
            return false;
        }
        return src.equalsIgnoreCase(dst);
    }

    public static boolean contains(String src, String dst) {
        // Only src is null-checked; dst is passed straight to String.contains.
        if (src == null) {
            return false;
        }
        return src.contains(dst);
    }

    /**
     * 过滤HTML标签
     */
    public static String filterHtmlTag(String input)
    {

        // If any step below throws, the result stays empty. A null input therefore yields "" after
        // the message is printed.
        String result = "";

        try{
            // 定义script的正则表达式
            String regEx_script = "<[\\s]*?script[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?script[\\s]*?>";
            // 定义style的正则表达式
            String regEx_style = "<[\\s]*?style[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?style[\\s]*?>";
            // 定义其它所有的正则表达式
            String regEx_html = "<[^>\"]+>";

            // Script and style blocks are removed with their contents before the generic tag pass.
            // If the generic pass ran first, it would strip only the tags and leave the script or
            // style body as text.
            Pattern p_script = Pattern.compile(regEx_script, Pattern.CASE_INSENSITIVE);
            Matcher m_script = p_script.matcher(input);
            result = m_script.replaceAll(""); //过滤script标签

            Pattern p_style = Pattern.compile(regEx_style, Pattern.CASE_INSENSITIVE);
            Matcher m_style = p_style.matcher(result);
            result = m_style.replaceAll(""); //过滤style标签

            // The generic pattern stops at '>' and rejects double quotes inside a tag. So <br/> is
            // removed, but a tag such as <a href="x"> is not matched.
            Pattern p_html = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE);
            Matcher m_html = p_html.matcher(result);
            result = m_html.replaceAll(""); //过滤html标签

        }catch(Exception e)
        {
            System.err.println("Html2Text: " + e.getMessage());
        }
        return result;
    }

    /**
     * 数组转换成字符串
     */
    public static String arrayToString(String[] arrayString, String splitString) {
        // A null array gives "", and a null separator defaults to a comma. The separator goes only
        // between elements, so {"a","b","c"} with "-" gives "a-b-c". A null element is appended as
        // the text "null".
        StringBuffer result = new StringBuffer();
        if (arrayString != null) {
            if (splitString == null) {
                splitString = ",";
            }
            int len = arrayString.length;
            for (int i = 0; i < len; i++) {
                result.append(arrayString[i]);
                if (i != len - 1) {
                    result.append(splitString);
                }
            }
        }
        return result.toString();
    }

    /**
     * 集合转换成字符串
     */
    public static String listToString(Collection<String> list, String splitString) {
        // A null collection stays a null array, so arrayToString returns "". Element order follows
        // the collection's iterator.
        String[] arrayString = null;
        if (list != null) {
            arrayString = new String[list.size()];
            list.toArray(arrayString);
        }
        return arrayToString(arrayString, splitString);
    }

    // 判断是否是 Email
    public static boolean isEmail(String value) {
        if (value != null) {
            // String.matches must match the whole value, not just a part of it.
            if (value.matches("(\\w[\\w\\.\\-]*)@\\w[\\w\\-]*[\\.(com|cn|org|edu|hk)]+[a-z]$")) {
                return true;
            }
        }
        return false;
    }

    // 判断是否都是数字
    public static boolean isNumeric(String value) {
        // The pattern "[0-9]*" also matches the empty string, so "" counts as numeric. Only ASCII
        // digits are accepted.
        if (value != null && value.matches("[0-9]*")) {
            return true;
        }
        return false;
    }

    public static boolean isMobile(String value){
        // Accepts exactly eleven ASCII digits, and the first one must be 1.
        if(value != null && value.matches("1[0-9]{10}")){
            return true;
        }
        return false;
    }
    /**
     * 字符串编码
     */
    public static String encodeString(String value) {
        // A null value gives "" instead of throwing.
        if (value == null) {
            return "";
        }
        // & must be escaped first. Otherwise the & of each entity added below would be escaped
        // again, turning "<" into "&amp;lt;".
        value = value.replaceAll("&", "&amp;");
        value = value.replaceAll("<", "&lt;");
        value = value.replaceAll(">", "&gt;");
        // An apostrophe becomes &apos;, which is an XML entity rather than a classic HTML one.
        value = value.replaceAll("'", "&apos;");
        value = value.replaceAll("\"", "&quot;");
        return value;
    }

    /**
     * 字符串解码
     */
    public static String decodeString(String value) {
        // A null value gives "", matching encodeString.
        if (value == null) {
            return "";
        }
        value = value.replaceAll("&lt;", "<");
        value = value.replaceAll("&gt;", ">");
        value = value.replaceAll("&apos;", "'");
        value = value.replaceAll("&quot;", "\"");
        // &amp; is decoded last, so "&amp;lt;" becomes "&lt;" and not "<".
        value = value.replaceAll("&amp;", "&");
        return value;
    }

    /**
     * Each entry becomes <key>value</key> inside <root>, after the XML declaration, in the map's
     * iteration order. Keys and values are appended as they are, without encodeString. A null
     * value appears as the text "null".
     */
    public static String generateXml(Map<String, Object> map) {
        StringBuffer xml = new StringBuffer();
        xml.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        xml.append("<root>");
        String key;
        Object value;
        if (map != null) {
            for (Entry<String, Object> entry : map.entrySet()) {
                key = entry.getKey();
                xml.append("<");
                xml.append(key);
                xml.append(">");
                value = entry.getValue();
                xml.append(value);
                xml.append("</");
                xml.append(key);
                xml.append(">");
            }
        }
        xml.append("</root>");
        return xml.toString();
    }

    /**
     * Arguments are read as name/value pairs: ("a","1","b","2") gives
     * <root><a>1</a><b>2</b></root>. Halving with >> 1 drops an unpaired last argument, so five
     * arguments produce two elements.
     */
    public static String generateXml(String... strings) {
        StringBuffer xml = new StringBuffer();
        xml.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        xml.append("<root>");
        if (strings != null) {
            int len = strings.length >> 1;
            for (int i = 0; i < len; i++) {
                xml.append("<");
                xml.append(strings[i << 1]);
                xml.append(">");
                xml.append(strings[(i << 1) + 1]);
                xml.append("</");
                xml.append(strings[i << 1]);
                xml.append(">");
            }
        }
        xml.append("</root>");
        return xml.toString();
    }

    /**
     * The separator is a regular expression passed to String.split, so "." or "|" must be escaped.
     * Empty input, blank input or "null" returns null, not an empty list. Trailing empty pieces
     * are dropped, so "a:b::" gives [a, b].
     */
    public static List<String> parseStringToList1(String value, String split) {
        if (!isNullOrEmpty(value)) {
            String[] strings = value.split(split == null ? ":" : split);
            if (strings != null && strings.length > 0) {
                List<String> list = new ArrayList<String>(strings.length);
                for (String v : strings) {
                    list.add(v);
                }
                return list;
            }
        }
        return null;
    }

    /**
     * Works like parseStringToList1, except the default separator is a comma instead of a colon.
     */
    public static List<String> parseStringToList(String value, String split) {
        if (!isNullOrEmpty(value)) {
            String[] strings = value.split(split == null ? "," : split);
            if (strings != null && strings.length > 0) {
                List<String> list = new ArrayList<String>(strings.length);
                for (String v : strings) {
                    list.add(v);
                }
                return list;
            }
        }
        return null;
    }

    public static String fixUrl(String url) {
        StringBuffer sb = new StringBuffer(url);
        int index = sb.indexOf("//");
        index = sb.indexOf("//", index + 2);
        while (index != -1) {
            sb.deleteCharAt(index);
            index = sb.indexOf("//", index + 1);
        }
        return sb.toString();
    }

    /**
     * 统计字符串中的字节个数
     */
    public static int count2BytesChar(String s) {
        // Each char counts one, plus one more when isChinese holds, so "ab中" gives 4. A null
        // string gives 0.
        int count = 0;
        if (s != null) {
            char[] chars = s.toCharArray();
            for (char c : chars) {
                count++;
                if (isChinese(c)) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Returns as soon as the first matching char is found.
     */
    public static boolean hasChinese(String s) {
        if (s != null) {
            char[] chars = s.toCharArray();
            for (char c : chars) {
                if (isChinese(c)) {
                    return true;
                }
            }
        }
        return false;
    }

    // 按字节数截取，中文字符计为两个字节
    public static String subString(String s, int number) {
        // count2 is the remaining width budget and isChine is the number of chars kept. With "中ab"
        // and 3: '中' leaves 1, 'a' leaves 0 and stops, giving "中a". With "中a" and 1: '中' drives
        // the budget to -1 and is un-counted, giving "". So a wide char is never split across the
        // limit. A limit of 0 or less gives "".
        int count2;
        int isChine = 0;
        if (s != null) {
            char[] chars = s.toCharArray();
            int length = chars.length;
            count2 = number;
            for (int i = 0; i < length; i++) {
                char c = chars[i];
                isChine++;
                count2--;
                if (isChinese(c)) {
                    count2--;
                }
                if (count2 > 0) {
                    continue;
                } else {
                    if (count2 < 0) {
                        isChine--;
                        break;
                    }
                    break;
                }
            }
            s = s.substring(0, isChine);
        }
        return s;
    }

    /**
     * Unlike subString, value must not be null, and "..." is added when text is cut. For "abcdef"
     * with 4, the count passes 4 at i = 4, giving "abcd...". A string that fits is returned
     * unchanged.
     */
    public static String trim(String value, int maxNumber) {
        int len = value.length();
        int count = 0;
        int i;
        for (i = 0; i < len; i++) {
            count += isChinese(value.charAt(i)) ? 2 : 1;
            if (count > maxNumber) {
                break;
            }
        }
        String s = value;
        if (i < len) {
            s = value.substring(0, i) + "...";
        }
        return s;
    }

    /**
     * Besides CJK ideographs, the General Punctuation, CJK Symbols and Punctuation, and Halfwidth
     * and Fullwidth Forms blocks also count. So full-width commas and curly quotes weigh two in
     * the width helpers.
     */
    public static boolean isChinese(char c) {
        UnicodeBlock ub = UnicodeBlock.of(c);
        if (ub == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || ub == UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || ub == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || ub == UnicodeBlock.GENERAL_PUNCTUATION
                || ub == UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || ub == UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS) {
            return true;
        }
        return false;
    }

    /**
     * 验证密码强度
     *
     * @param password 密码
     * @return 弱:1 中:2 强:3
     */
    public static int checkStrong(String password) {
        // 规则的校验
        boolean code, lowerCase, upperCase, symbol;
        code = lowerCase = upperCase = symbol = false;

        for (int i = 0; i < password.length(); i++) {
            // Code points 48–57 are ASCII digits, 97–122 lowercase letters and 65–90 uppercase
            // letters. Everything else, including spaces and non-ASCII letters, sets symbol.
            if (password.codePointAt(i) >= 48 && password.codePointAt(i) <= 57) { //数字
                code = true;
            } else if (password.codePointAt(i) >= 97 && password.codePointAt(i) <= 122) { //小写字母
                lowerCase = true;
            } else if (password.codePointAt(i) >= 65 && password.codePointAt(i) <= 90) { //大写
                upperCase = true;
            } else { //特殊符号
                symbol = true;
            }
        }

        // first counts the digit and letter classes present, while second also counts symbols.
        int first = 0;
        int second = 0;
        if (code) {
            first++;
            second++;
        }
        if (lowerCase) {
            first++;
            second++;
        }

        if (upperCase) {
            first++;
            second++;
        }

        if (symbol) {
            second++;
        }

        // A single digit or letter class with no symbol is weak, so "abcdef" gives 1.
        if (first == 1 && !symbol) {
            return 1;
        }

        // Exactly two classes give medium, as with "abc123" or "abc!".
        if (second == 2) {
            return 2;
        }
        // Three or more classes give strong, as with "aB1".
        if (second >= 3) {
            return 3;
        }
        // Reached for an empty password, or one made only of symbols: "!!!" has first 0 and second
        // 1, so it gives 0.
        return 0;
    }

    /**
     * When maxSize > minSize, the length is uniform in [minSize, maxSize]: (4, 6) adds nextInt(3),
     * giving 4 to 6. Otherwise the length is exactly minSize. Each char is a lowercase letter, 97
     * plus 0..25.
     */
    public static String createRandomString(int minSize, int maxSize) {
        StringBuffer sb = new StringBuffer();
        Random rnd = new Random();
        if (maxSize > minSize) {
            minSize = minSize + rnd.nextInt(maxSize - minSize + 1);
        }
        for (int i = 0; i < minSize; i++) {
            sb.append((char) (97 + rnd.nextInt(26)));
        }
        return sb.toString();
    }

    /**
     * "ab中" has width 4 and gives 2, while "abc" has width 3 and gives 2.
     */
    public static int getStringLeng(String value) {
        double valueLength = 0;
        int count2 = count2BytesChar(value);
        //字节数折半，向上取整
        valueLength = Math.ceil(count2 / 2.0);

        return (int) valueLength;
    }

    /**
     * 从xml文件中获取指定区域值
     */
    public static String getXmlValue(String xml, String field) {
        if (xml == null || field == null) {
            return null;
        }

        // Angle brackets are stripped, so "<a>" and "a" look up the same name. The search is a
        // plain substring match on its first occurrence anywhere in xml. For "<a>1</a>" and "a":
        // start is 1 and end is 4, and the +1 skips '>', so the substring from 3 to 4 is "1".
        field = field.replace("<", "").replace(">", "");
        int start = xml.indexOf(field);

        if (start != -1) {
            int end = xml.indexOf('<', start);
            return xml.substring(start + field.length() + 1, end);
        }
        return null;
    }

    /**
     * 如果有国家代码，去掉
     */
    public static String replaceCountryCode(String mobileId, String countryCode) {
        // replace removes every occurrence, not only the leading one: "8612386" with "86" gives
        // "123". A null argument throws inside the try and is logged, and mobileId is returned.
        try {
            if (mobileId.startsWith(countryCode)) {
                return mobileId.replace(countryCode, "");
            }
        } catch (Exception e) {
            Log.e(TAG, "has no country code" + e.toString());
        }
        return mobileId;
    }

    public static String generateUniqueID(){
        // Returns 32 hex characters, a random UUID with its four hyphens removed.
        return UUID.randomUUID().toString().replaceAll("-","");
    }

    /**
     * The same tag is used on both sides, so ("a|x|b", "|") gives "x".
     */
    public static String substringBetween(String str, String tag) {
        return substringBetween(str, tag, tag);
    }

    /**
     * close is searched only after the end of open, so ("<b>hi</b>", "<b>", "</b>") gives "hi".
     * The result is null when either marker is missing or any argument is null.
     */
    public static String substringBetween(String str, String open, String close) {
        if (str == null || open == null || close == null) {
            return null;
        }
        int start = str.indexOf(open);
        if (start != -1) {
            int end = str.indexOf(close, start + open.length());
            if (end != -1) {
                return str.substring(start + open.length(), end);
            }
        }
        return null;
    }

    /**
     * 保留两位小数  不四舍五入
     */
    public static String getNoSSWR(String str) {

        // This check is needed because new BigDecimal("NaN") throws NumberFormatException.
        if(str.equals("NaN")){
            return "0.0";
        }

        // FLOOR rounds toward negative infinity, so "1.239" gives "1.23" and "-1.231" gives
        // "-1.24". Symbols follow the default locale.
        DecimalFormat decimalFormat = new java.text.DecimalFormat("0.00");
        decimalFormat.setRoundingMode(RoundingMode.FLOOR);
        BigDecimal bigDecimal = new BigDecimal(str);
        String price = decimalFormat.format(bigDecimal);

        if (price.equals("NaN")) {
            price = "0.0";
        }

        return price;
    }

    /**
     * 不保留小数
     */
    public static String getNoSSWR2(String str) {
        // The fraction is dropped with FLOOR: "3.99" gives "3" and "-3.2" gives "-4". Non-numeric
        // text makes the BigDecimal constructor throw NumberFormatException.
        DecimalFormat decimalFormat = new java.text.DecimalFormat("0");
        decimalFormat.setRoundingMode(RoundingMode.FLOOR);
        BigDecimal bigDecimal = new BigDecimal(str);
        String price = decimalFormat.format(bigDecimal);

        if (price.equals("NaN")) {
            price = "0.0";
        }

        return price;
    }

    /**
     * 不保留小数
     */
    public static String getNoSSWR4(String str) {
        // Flooring is the same as in getNoSSWR2.
        DecimalFormat decimalFormat = new java.text.DecimalFormat("0");
        decimalFormat.setRoundingMode(RoundingMode.FLOOR);
        BigDecimal bigDecimal = new BigDecimal(str);
        String price = decimalFormat.format(bigDecimal);

        if (price.equals("NaN")) {
            price = "0";
        }

        return price;
    }

    /**
     * 保留两位小数四舍五入
     */
    public static String getNoSSWR3(double str) {
        // No rounding mode is set, so DecimalFormat's default HALF_EVEN applies: 0.125 gives
        // "0.12" and 0.375 gives "0.38".
        DecimalFormat decimalFormat = new java.text.DecimalFormat("0.00");
        String price = decimalFormat.format(str);

        if (price.equals("NaN")) {
            price = "0.0";
        }

        return "" + price;
    }

    /**
     * 处理location
     */
    public static String cookAddress(String address) {
        if (!isNullOrEmpty(address)) {
            // Every "mainland:" is removed, then the text before the last colon is kept.
            // "mainland:A:B:C" gives "A:B". If no colon remains, the result is "".
            String addressR = address.replace("mainland:", "");

            if (addressR.length() > 0 && addressR.contains(":")) {
                return addressR.substring(0, addressR.lastIndexOf(":"));
            }
        }

        return "";
    }

    /**
     * 处理core
     */
    public static String cookAddresscore(String address) {
        if (!isNullOrEmpty(address)) {
            // This is the counterpart of cookAddress and keeps the text after the last colon, so
            // "mainland:A:B:C" gives "C".
            String addressR = address.replace("mainland:", "");

            if (addressR.length() > 0 && addressR.contains(":")) {
                return addressR.substring(addressR.lastIndexOf(":") + 1);
            }
        }

        return "";
    }

    public static String cookTime(String timeStamp) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // timeStamp is read as seconds, and multiplying by 1000 gives Date its milliseconds.
            // The result is shown in the device time zone. Unparsable text is returned unchanged.
            String dateString = simpleDateFormat.format(new Date(Long.parseLong(timeStamp) * 1000));
            return dateString;
        } catch (Exception e) {
            e.printStackTrace();
            return timeStamp;
        }
    }

    /**
     * 去除0
     */
    public static String subZeroAndDot(String s) {
        // This applies only when a dot appears after index 0. The anchored pattern removes the
        // whole run of trailing zeros: "1.500" gives "1.5", and "2.00" becomes "2." and then "2".
        // "100" has no dot and is left as it is.
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    public static String fixPortalPhoneNumber(String value) {
        return value;
    }

    public static String getString(String value) {
        // Maps null to "" and returns any other value as it is.
        if (value == null) {
            value = "";
        }
        return value;
    }
}
