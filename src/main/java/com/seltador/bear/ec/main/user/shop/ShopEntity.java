/*
 * Serializable shop record holding id, name and cover image, built empty for parsing or from an id
 * and name.
 */
package com.seltador.bear.ec.main.user.shop;

import java.io.Serializable;

/**
 * A shop of the mall: id, name and cover image.
 */
public class ShopEntity implements Serializable {

    private String Id;
    private String Name;
    private String Image;

    public ShopEntity() {
    }

    public ShopEntity(String id, String name) {
        // This constructor leaves Image null, so a shop made this way has no cover until setImage
        // is called.
        Id = id;
        Name = name;
    }

    public String getId() { return Id; }
    public void setId(String id) { Id = id; }
    public String getName() { return Name; }
    public void setName(String name) { Name = name; }
    public String getImage() { return Image; }
    public void setImage(String image) { Image = image; }
}
