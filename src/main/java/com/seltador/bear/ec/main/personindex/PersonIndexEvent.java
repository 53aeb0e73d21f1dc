package com.seltador.bear.ec.main.personindex;

/**
 * 登录、退出后发到 Activity 事件总线，通知个人主页刷新
 */
public class PersonIndexEvent {
}
