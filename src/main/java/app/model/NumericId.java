/*
 * Pairs an int id with its decimal string, set together in the constructor.
 */
package app.model;

/**
 * 整型数据及其字符串形式，两者值一致。
 */
public class NumericId {
    public int value;

    public String text;

    public NumericId(int id) {
        this.value = id;
        this.text = String.valueOf(id);
    }
}
