/*
 * Plain data holder for one shop offering row. The DAO reads and writes it through these getters
 * and setters in a fixed column order, and the JSON import fills it through the no-argument
 * constructor and the setters.
 */
package com.seltador.bear.ec.database;

/**
 * One offering of the blessing shop (incense, lamp, flowers, fruit, oil, wine, tea, cap), kept in
 * the local database. TypeId is one of ProfileTypeIds; STypeId names the offering itself.
 */
public class QiFuDianProfile {

    /**
     * Null until the row is inserted; the DAO then writes the new row id back here, and a null id
     * leaves the key to SQLite's AUTOINCREMENT.
     */
    private Long id;
    private String TypeId;
    private String STypeId;
    private String ItemName;
    private String ItemPay;
    private String ItemPay_Vip;
    private String ItemPic;

    /**
     * Needed by both the JSON import and the DAO, which each create an empty instance and then
     * fill it.
     */
    public QiFuDianProfile() {
    }

    public QiFuDianProfile(Long id, String TypeId, String STypeId, String ItemName, String ItemPay, String ItemPay_Vip, String ItemPic) {
        this.id = id;
        this.TypeId = TypeId;
        this.STypeId = STypeId;
        this.ItemName = ItemName;
        this.ItemPay = ItemPay;
        this.ItemPay_Vip = ItemPay_Vip;
        this.ItemPic = ItemPic;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTypeId() {
        return TypeId;
    }

    public void setTypeId(String TypeId) {
        this.TypeId = TypeId;
    }

    public String getSTypeId() {
        return STypeId;
    }

    public void setSTypeId(String STypeId) {
        this.STypeId = STypeId;
    }

    public String getItemName() {
        return ItemName;
    }

    public void setItemName(String ItemName) {
        this.ItemName = ItemName;
    }

    public String getItemPay() {
        return ItemPay;
    }

    public void setItemPay(String ItemPay) {
        this.ItemPay = ItemPay;
    }

    public String getItemPay_Vip() {
        return ItemPay_Vip;
    }

    public void setItemPay_Vip(String ItemPay_Vip) {
        this.ItemPay_Vip = ItemPay_Vip;
    }

    public String getItemPic() {
        return ItemPic;
    }

    public void setItemPic(String ItemPic) {
        this.ItemPic = ItemPic;
    }
}
