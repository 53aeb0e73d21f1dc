/*
 * Turns the JSON array from getData into list entities for VowAdapter, one for each object. Each
 * object's string fields and its optional Image and ViewUser arrays are copied into a
 * MultipleItemEntity, and the Type and Stype values pick the view type the adapter dispatches on.
 * Entities are appended to the inherited entities list, which is then returned.
 */
package com.seltador.bear.ec.main.vow.newest;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.seltador.bear.ec.utils.recycler.MultipleDataConverter;
import com.seltador.bear.ec.utils.recycler.MultipleFields;
import com.seltador.bear.ec.utils.recycler.MultipleItemEntity;
import com.seltador.bear.ec.utils.recycler.MultipleQiYUanFields;

import java.util.ArrayList;

public class VowDataConverter extends MultipleDataConverter {
    public VowDataConverter() {
        super();
    }

    /**
     * Reads every object in the array. Keys are matched exactly as written, including the mixed
     * case of Stype, Endtime, isPrivate and Isanonymous.
     */
    @Override
    public ArrayList<MultipleItemEntity> buildEntities() {
        final JSONArray array = getData();
        final int size = array.size();
        for (int i = 0; i < size; i++) {
            final JSONObject data = array.getJSONObject(i);
            final String id = data.getString("Id");
            final String userId = data.getString("UserId");
            final String userName = data.getString("UserName");
            final String userImage = data.getString("UserImage");
            final String isVip = data.getString("IsVip");
            final String startTime = data.getString("StartTime");
            final String type = data.getString("Type");
            final String sType = data.getString("Stype");
            final String city = data.getString("City");
            final String xuYuanMsg = data.getString("XuYuanMsg");
            // A missing Image key leaves images null, which makes the adapter hide the photo grid.
            // A present array, even an empty one, becomes a list of its entries as strings.
            final JSONArray imageArray =data.getJSONArray("Image");
            ArrayList<String> images = null;
            if (imageArray != null) {
                images = new ArrayList<>();
                int imgCount = imageArray.size();

                for (int j = 0; j < imgCount; j++) {
                    images.add(imageArray.getString(j));
                }
            }

            final String endTime = data.getString("Endtime");
            final String isPrivate = data.getString("isPrivate");
            final String isAnonymous = data.getString("Isanonymous");
            final String view = data.getString("View");

            // The same applies to ViewUser: null here makes the adapter show the empty like label
            // instead of viewer avatars.
            final JSONArray viewUserArray = data.getJSONArray("ViewUser");
            ArrayList<String> viewUsers = null;
            if (viewUserArray != null) {
                viewUsers = new ArrayList<>();
                int imgCount = viewUserArray.size();
                for (int j = 0; j < imgCount; j++) {
                    viewUsers.add(viewUserArray.getString(j));
                }
            }

            // getInteger returns an Integer that is unboxed into an int, so IsView must be present
            // and numeric.
            final int isView = data.getInteger("IsView");


            //default to qi yuan
            int itemType = 7;
            // View type by Type: 孔明灯 gives 8, 莲花灯 gives 9, and 许愿 gives 10 only with Stype 28 to
            // 35. Everything else, including 许愿 without Stype, stays 7. Type is dereferenced, so
            // each object needs one.
            if (type.equals("许愿")) {
                if (sType != null) {
                    final int subType = Integer.parseInt(sType);
                    // Both bounds are exclusive: Stype 28 and 35 give type 10, while 27 and 36
                    // stay 7.
                    if (subType >27 && subType < 36) {
                        itemType = 10;
                    }
                }
            }else if (type.equals("孔明灯")){
                itemType = 8;
            }else if (type.equals("莲花灯")){
                itemType = 9;
            }

            // ITEM_TYPE is the value the adapter switches on, and every entry takes one span. The
            // other fields are stored under the keys that the adapter's bind methods read back.
            final MultipleItemEntity entity = MultipleItemEntity.builder()
                    .addField(MultipleQiYUanFields.ID, id)
                    .addField(MultipleFields.ITEM_TYPE, itemType)
                    .addField(MultipleQiYUanFields.USER_NAME, userName)
                    .addField(MultipleQiYUanFields.USER_IMAGE, userImage)
                    .addField(MultipleQiYUanFields.ISVIP, isVip)
                     .addField(MultipleQiYUanFields.START_TIME, startTime)
                    .addField(MultipleQiYUanFields.TYPE, type)
                    .addField(MultipleQiYUanFields.S_TYPE, sType)
                    .addField(MultipleQiYUanFields.CITY, city)
                    .addField(MultipleQiYUanFields.XU_YUAN_MSG, xuYuanMsg)
                    .addField(MultipleQiYUanFields.IMAGE, images)
                   .addField(MultipleQiYUanFields.END_TIME, endTime)
                    .addField(MultipleQiYUanFields.IS_PRIVATE, isPrivate)
                    .addField(MultipleQiYUanFields.IS_ANONYMOUS, isAnonymous)
                     .addField(MultipleFields.SPAN_SIZE, 1)
                    .addField(MultipleQiYUanFields.VIEW, view)
                    .addField(MultipleQiYUanFields.VIEW_USER, viewUsers)
                    .addField(MultipleQiYUanFields.IS_VIEW, isView)
                    .addField(MultipleQiYUanFields.USER_ID, userId)
                    .build();
            entities.add(entity);
        }

        return entities;
    }
}
