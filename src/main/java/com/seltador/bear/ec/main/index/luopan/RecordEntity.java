package com.seltador.bear.ec.main.index.luopan;

/**
 * The user's saved compass readings, as Compass_List.aspx gives them.
 */
public class RecordEntity {

    public static class ResultBean {
        private String Id;
        private String Title;
        private String CompassId;
        /** 1 while the row is ticked in multi-select, else 0. */
        private int tag;

        public String getId() { return Id; }
        public void setId(String value) { Id = value; }
        public String getTitle() { return Title; }
        public void setTitle(String value) { Title = value; }
        public String getCompassId() { return CompassId; }
        public void setCompassId(String value) { CompassId = value; }
        public int getTag() { return tag; }
        public void setTag(int value) { tag = value; }
    }
}
