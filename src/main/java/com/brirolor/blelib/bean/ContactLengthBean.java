/*
 * Holds a pair of int lengths, nameLen and numLen, set through the two-argument constructor or the
 * setters; the no-argument constructor leaves both at 0.
 */
package com.brirolor.blelib.bean;

public class ContactLengthBean {
    private int nameLen;
    private int numLen;

    public ContactLengthBean(int nameLen, int numLen) {
        this.nameLen = nameLen;
        this.numLen = numLen;
    }

    public int getNameLen() {
        return nameLen;
    }

    public int getNumLen() {
        return numLen;
    }

    public void setNameLen(int nameLen) {
        this.nameLen = nameLen;
    }

    public void setNumLen(int numLen) {
        this.numLen = numLen;
    }

    public ContactLengthBean() {
    }
}
