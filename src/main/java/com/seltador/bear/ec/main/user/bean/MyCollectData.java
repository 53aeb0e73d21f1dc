/*
 * Serializable container for a page of FavEntity items, together with status and msg strings and
 * the paging counters NextPage, Size and EndCount; every field has a plain getter and setter, and
 * nothing validates or derives any value.
 */
package com.seltador.bear.ec.main.user.bean;

import com.seltador.bear.ec.main.user.fav.FavEntity;

import java.io.Serializable;
import java.util.List;

public class MyCollectData implements Serializable{

   private String status;
   private String msg;
   private int NextPage;
   private int Size;
   private int EndCount;
   /**
    * result stays null until setResult runs, and getResult hands back the stored list itself, so
    * changes a caller makes to it show up here; serializing a non-null list also requires its
    * FavEntity items to be serializable.
    */
   private List<FavEntity> result;

      public String getStatus() {
                          return status;
                         }

public void setStatus(String status) {
                          this.status = status;
                         }

public String getMsg() {
                          return msg;
                         }

public void setMsg(String msg) {
                          this.msg = msg;
                         }

public int getNextPage() {
                          return NextPage;
                         }

public void setNextPage(int NextPage) {
                          this.NextPage = NextPage;
                         }

public int getSize() {
                          return Size;
                         }

public void setSize(int Size) {
                          this.Size = Size;
                         }

public int getEndCount() {
                          return EndCount;
                         }

public void setEndCount(int EndCount) {
                          this.EndCount = EndCount;
                         }

public List<FavEntity> getResult() {
                          return result;
                         }

public void setResult(List<FavEntity> result) {
                          this.result = result;
                         }

}
