/*
 * Lets the user pick a value for each camera setting and sends the picked codes by SMS to the
 * camera's number. onCreate reads the number and language flag from the intent, keeps the real
 * entries from getDataList and fills the list through showSetups. Tapping a row opens a dialog
 * whose choice overwrites that entry's rs2 and redraws the list. The send button turns every rs2
 * into its code through getMessage, and subclasses change only getDataList.
 */
package com.bramerel.bolefo.messageediter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * @Description 设置界面：选择相机的各项设置，生成设置短信并发送
 */
public class SecondActivity extends FragmentActivity {

    //相机的SIM卡号码
    private String phone;
    //语言标志，为true时显示中文
    private boolean isChinese;
    //列表显示的设置项
    private ArrayList<DataSetup> setupList = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);
        phone = getIntent().getStringExtra("phone");
        isChinese = getIntent().getBooleanExtra("CHINESE", false);
        //没有内容的占位项不显示
        for (DataSetup data : getDataList()) {
            if (data.mode != null) {
                setupList.add(data);
            }
        }

        ListView listView = findViewById(R.id.activity_second_list);
        // Starts empty and showSetups fills it in setupList order, so row i always matches
        // setupList index i, which the click handler relies on.
        adapter = new ArrayAdapter<>(this, R.layout.popwindow_item, new ArrayList<String>());
        listView.setAdapter(adapter);
        showSetups();

        //点击设置项，弹出该项的可选值
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                final DataSetup.Mode mode = setupList.get(i).mode;
                String[] items = new String[mode.key.size()];
                for (int k = 0; k < items.length; k++) {
                    items[k] = getShowValue(mode.key.get(k).value);
                }
                new AlertDialog.Builder(SecondActivity.this)
                        .setTitle(isChinese ? mode.cnname : mode.enname)
                        .setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                // Writes into the DataSetup object itself; with the default
                                // getDataList that object belongs to MainActivity.dataList, so the
                                // pick is seen there too.
                                mode.rs2 = mode.key.get(which).value;
                                showSetups();
                            }
                        }).show();
            }
        });

        //发送设置短信
        findViewById(R.id.activity_second_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
                intent.putExtra("sms_body", getMessage());
                startActivity(intent);
            }
        });
    }

    /**
     * @return 本界面的设置项，默认为主界面初始化的数据集合
     */
    protected ArrayList<DataSetup> getDataList() {
        return MainActivity.dataList;
    }

    private void showSetups() {
        // Clearing first stops rows piling up when this runs again after each pick; a label such
        // as "Mode：" plus "Picture" gives the row "Mode：Picture".
        adapter.clear();
        for (DataSetup data : setupList) {
            adapter.add((isChinese ? data.mode.cnname : data.mode.enname) + getShowValue(data.mode.rs2));
        }
    }

    /**
     * 值的格式为 英文-中文-代码，按语言取显示的部分
     */
    private String getShowValue(String value) {
        // Splits on every dash, so "Picture-照片-M0" shows "Picture" in English and "照片" in Chinese;
        // no part may contain a dash of its own, or the parts shift.
        return value.split("-")[isChinese ? 1 : 0];
    }

    /**
     * @return 各设置项的代码，以#连接
     */
    private String getMessage() {
        ArrayList<String> codes = new ArrayList<>();
        for (DataSetup data : setupList) {
            // Part 2 is the code, such as "M1" for Video; with the default settings and Video
            // picked, the body reads "M1#L0#IS2#VR0#S0#V5#P1#D0".
            codes.add(data.mode.rs2.split("-")[2]);
        }
        return TextUtils.join("#", codes);
    }
}
