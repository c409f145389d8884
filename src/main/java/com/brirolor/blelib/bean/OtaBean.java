/*
 * Carries the parameters for one OTA run: two command bytes, a file path, an id string, and the
 * version and otaId ints. Three constructors fill different subsets of these fields and leave the
 * rest at Java defaults, so any field can also be filled or changed later through its setter.
 */
package com.brirolor.blelib.bean;

public class OtaBean {
    private byte mainCommandId;
    private byte secondCommandId;
    private String filePath;
    private String id;
    private int version;//设置的版本号
    private int otaId;//设置的ota 升级id

    public OtaBean(byte mainCommandId, byte secondCommandId, String filePath, String id, int version, int otaId) {
        this.mainCommandId = mainCommandId;
        this.secondCommandId = secondCommandId;
        this.filePath = filePath;
        this.id = id;
        this.version = version;
        this.otaId = otaId;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getId() {
        return id;
    }

    public byte getMainCommandId() {
        return mainCommandId;
    }

    public int getOtaId() {
        return otaId;
    }

    public byte getSecondCommandId() {
        return secondCommandId;
    }

    public int getVersion() {
        return version;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMainCommandId(byte mainCommandId) {
        this.mainCommandId = mainCommandId;
    }

    public void setOtaId(int otaId) {
        this.otaId = otaId;
    }

    public void setSecondCommandId(byte secondCommandId) {
        this.secondCommandId = secondCommandId;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Sets only the two command bytes and filePath, so id stays null while version and otaId stay
     * 0.
     */
    public OtaBean(byte mainCommandId, byte secondCommandId, String filePath) {
        this.mainCommandId = mainCommandId;
        this.secondCommandId = secondCommandId;
        this.filePath = filePath;
    }

    /**
     * Leaves every field at its default: both command bytes and both ints 0, both strings null.
     */
    public OtaBean() {
    }

    /**
     * Sets secondCommandId, filePath and otaId, so mainCommandId stays 0, id stays null and
     * version stays 0. The secondCommandId byte comes first here, while the two constructors above
     * take mainCommandId first.
     */
    public OtaBean(byte secondCommandId, String filePath, int otaId) {
        this.secondCommandId = secondCommandId;
        this.filePath = filePath;
        this.otaId = otaId;
    }
}
