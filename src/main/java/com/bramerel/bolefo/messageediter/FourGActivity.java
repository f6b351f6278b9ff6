/*
 * Supplies the 4G screen with its own six settings, parsed from the application's JSON strings,
 * while listing, picking and SMS sending are inherited unchanged from SecondActivity.
 */
package com.bramerel.bolefo.messageediter;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;

/**
 * @Description 4G设置界面，与设置界面相同，只是设置项不同
 */
public class FourGActivity extends SecondActivity {

    @Override
    protected ArrayList<DataSetup> getDataList() {
        MessageApplication application = MessageApplication.getApplication();
        //主界面没有初始化的设置项；内容为空的json字符串还没有设置项，不加入
        String[] jsons = {application.intervalJson, application.Timer1Json, application.Timer2Json,
                application.PasswordJson, application.SerialNOJson, application.timeLapseJson};
        ArrayList<DataSetup> list = new ArrayList<>();
        for (String json : jsons) {
            // Each call builds new objects, so picks made on this screen last only as long as it
            // does, unlike the shared list SecondActivity uses by default.
            list.add(JSON.parseObject(json, DataSetup.class));
        }
        return list;
    }
}
