/*
 * Start screen that collects a device model and a phone number, then opens SecondActivity or
 * FourGActivity with the number and a Chinese-language flag as extras. onCreate wires the views,
 * loads the saved number history through getPhones and fills the static dataList from JSON strings
 * held by MessageApplication. Before either settings screen starts, toSavePhone updates the
 * in-memory phoneList and persists it with putPhones, which getPhones reads back on the next
 * start. A language button switches between zh_CN and English and relabels the visible captions.
 */
package com.bramerel.bolefo.messageediter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Locale;

/**
 * @Description 主界面
 */
public class MainActivity extends FragmentActivity {

    /**
     * Caption labels that only the language toggle changes, by reloading them from their string
     * resources.
     */
    private TextView activity_model;
    private TextView activity_sim;
    private TextView activity_lan;

    //定义语言标志，为true时，显示的是中文环境，为false时显示英文环境
    private boolean isChinese = true;
    // 机型选择控件
    private TextView mode_tv;
    //电话号码控件
    private EditText phone_edt;
    //电话号码选项按钮
    private ImageView phone_iv;
    //电话号码选择框
    private LinearLayout phone_llyt;
    //设置按钮下一步
    private LinearLayout setup_llyt;
    //4G设置按钮
    private LinearLayout fourg_llyt;
    //版本查找按钮
    private LinearLayout version_llyt;

    //语言设置按钮
    private TextView langue_tv;
    /**
     * Button captions, relabelled by the language toggle together with the three captions above.
     */
    private TextView setup_btn;
    private TextView fourG_btn;
    private TextView version_btn;

    //自定义的工具类对象
    private UtilTool utilTool;
    /**
     * Recent numbers, oldest first and newest last, capped at six by toSavePhone; the same list
     * object backs the history popup and is what putPhones writes out.
     */
    ArrayList<String> phoneList;
    //声明一个共享之类用于电话号码的存储
    SharedPreferences shareT;
    private ArrayAdapter<String> adapter;
    //用于保存设置的数据最为实体内容集合
    public static ArrayList<DataSetup> dataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Comparing two different string literals is always false, so activity_main2 is the layout
        // inflated; the same test picks the model names offered below.
        if ("S".equals("F")) {
            setContentView(R.layout.activity_main);
        } else {
            setContentView(R.layout.activity_main2);
        }

        //初始化语言标志
        Resources resources = getResources();
        Configuration config = resources.getConfiguration();
        // Only an exact zh_CN locale counts as Chinese; zh_TW or a plain zh locale gives false,
        // and the flag is forwarded to the next screens as the CHINESE extra.
        if (config.locale.equals(Locale.CHINA)) {
            isChinese = true;
        } else {
            isChinese = false;
        }

        //初始化控件
        mode_tv = findViewById(R.id.activity_mode_tv);
        phone_llyt = findViewById(R.id.activity_phone_llyt);
        phone_iv = findViewById(R.id.activity_phone_iv);
        phone_edt = findViewById(R.id.activity_main_phone_edt);

        activity_model = findViewById(R.id.activity_model);
        activity_sim = findViewById(R.id.activity_sim);
        activity_lan = findViewById(R.id.activity_lan);

        setup_llyt = findViewById(R.id.activity_main_setup_llyt);
        fourg_llyt = findViewById(R.id.activity_main_fourg_llyt);
        version_llyt = findViewById(R.id.activity_main_version_llyt);
        langue_tv = findViewById(R.id.activity_main_langue);

        setup_btn = findViewById(R.id.activity_main_setup);
        fourG_btn = findViewById(R.id.activity_main_4g);
        version_btn = findViewById(R.id.activity_main_version);

        utilTool = new UtilTool(this);
        // The "phone" file holds just one key, "phone", with the recent numbers joined by "\n".
        shareT = getSharedPreferences("phone", MODE_PRIVATE);
        phoneList = getPhones();
        // getPhones returns null rather than an empty list when nothing is stored, so the list is
        // replaced here before any use.
        if (phoneList == null) {
            phoneList = new ArrayList<>();
        }
        //如果phoneList不为空则将集合的最后一个元素赋值给EditView控件，如果为空则样式与字符串暂时为空
        phone_edt.setText(phoneList.size() > 0 ? phoneList.get(phoneList.size() - 1) : "");
        //机型选择监听
        mode_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<String> arrayList = new ArrayList<>();
                // Always takes the else branch, so the popup offers the GUARD and WG names; a
                // fresh list is built on each tap.
                if ("S".equals("F")) {
                    arrayList.add("BL280");
                    arrayList.add("BL380");
                    arrayList.add("BL480");
                    arrayList.add("BL580");
                    arrayList.add("BL680");
                } else {
                    arrayList.add("GUARD1");
                    arrayList.add("GUARD2");
                    arrayList.add("GUARD PRO");
                    arrayList.add("WG4000");
                    arrayList.add("WG890");
                }
                showTypePopWindow(mode_tv, arrayList);
            }
        });

        //电话号码选项按钮监听
        phone_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Anchored to the whole phone row, so the popup is as wide as the row rather than
                // the small icon; with no saved numbers nothing opens.
                showPopWindow(phone_llyt, phoneList);
            }
        });

        //设置按钮监听
        setup_llyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A number shorter than five characters, e.g. "1234", is rejected with a toast,
                // and nothing is saved or launched.
                if (TextUtils.isEmpty(phone_edt.getText().toString()) ||
                        phone_edt.getText().toString().length() < 5) {
                    Toast.makeText(MainActivity.this, getString(R.string.phone_empty), Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(MainActivity.this, SecondActivity.class);
                intent.putExtra("phone", phone_edt.getText().toString());
                //将语言标志传输到第二界面
                intent.putExtra("CHINESE", isChinese);
                //将电话号码保存到共享设置
                toSavePhone();
                // The number is saved to the history before the next screen starts, so it is
                // restored into the field the next time this activity is created.
                MainActivity.this.startActivity(intent);

            }
        });

        //4G设置按钮监听
        fourg_llyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same five-character check as the setup button; only the target activity differs.
                if (TextUtils.isEmpty(phone_edt.getText().toString()) ||
                        phone_edt.getText().toString().length() < 5) {
                    Toast.makeText(MainActivity.this, getString(R.string.phone_empty), Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(MainActivity.this, FourGActivity.class);
                intent.putExtra("phone", phone_edt.getText().toString());
                //将语言标志传递到第二个界面
                intent.putExtra("CHINESE", isChinese);
                //将电话号码保存到共享设置
                toSavePhone();
                MainActivity.this.startActivity(intent);

            }
        });
        //各国语言设置监听
        langue_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //获取当前使用的语言环境
                Resources resources = getResources();
                Configuration config = resources.getConfiguration();
                //根据需求将语言切换为中文或者英文
                // Toggles between exactly two locales. Anything that is not zh_CN switches to
                // Chinese, so a first tap on an English device gives Chinese.
                if (config.locale.equals(Locale.CHINA)) {
                    // The shared Configuration object is changed in place, and
                    // LanguageUtil.setLanguage is then given the same locale.
                    config.locale = Locale.ENGLISH;
                    langue_tv.setText("ENGLISH");
                    isChinese = false;
                    LanguageUtil.setLanguage(Locale.ENGLISH);
                } else {
                    config.locale = Locale.CHINA;
                    langue_tv.setText("中文");
                    isChinese = true;
                    LanguageUtil.setLanguage(Locale.CHINA);
                }
                // Text already on screen stays as it was until set again, so each visible caption
                // is reset from its string resource after the switch.
                setup_btn.setText(R.string.setup);
                fourG_btn.setText(R.string.fourgsetup);
                version_btn.setText(R.string.version);

                activity_model.setText(R.string.model_no);
                activity_sim.setText(R.string.sim_card_no);
                activity_lan.setText(R.string.langue_setup);
            }
        });
        //版本查询监听
        version_llyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, VersionActivity.class);
                startActivity(intent);
            }
        });

        //初始化基本数据
        dataList = new ArrayList<>();
        // dataList is rebuilt on every onCreate, discarding any previous contents of the static
        // field.
        initData();
    }

    /**
     * @Description 初始化数据集合, json数据集合 {@link MessageApplication#getApplication()}
     */
    private void initData() {
        //1、产品型号初始化，传输的是modelJson
        DataSetup data = JSON.parseObject(MessageApplication.getApplication().modelJson, DataSetup.class);
        // Entries are appended in a fixed order, so each setting is identified by its position:
        // the model at index 0 through the date stamp at index 8.
        dataList.add(data);
        //2、语言初始化，传输的是lanJson
        DataSetup data2 = JSON.parseObject(MessageApplication.getApplication().lanJson, DataSetup.class);
        dataList.add(data2);
        //3、图片尺寸大小，传输的是imageSizeJson
        DataSetup data3 = JSON.parseObject(MessageApplication.getApplication().imageSizeJson, DataSetup.class);
        dataList.add(data3);
        //4、视频分辨率大小，传输的是videoResolutionJson
        DataSetup data4 = JSON.parseObject(MessageApplication.getApplication().videoResolutionJson, DataSetup.class);
        dataList.add(data4);
        //5、连拍数量，传输的是shootNumberJson
        DataSetup data5 = JSON.parseObject(MessageApplication.getApplication().shootNumberJson, DataSetup.class);
        dataList.add(data5);
        //6、录像长度,传输的是videoLengthJson
        DataSetup data6 = JSON.parseObject(MessageApplication.getApplication().videoLengthJson, DataSetup.class);
        dataList.add(data6);
        //7、内容设置为空
        DataSetup data7 = new DataSetup();
        // Index 6 is a blank DataSetup, which keeps PIR sensitivity at index 7 and the date stamp
        // at index 8.
        dataList.add(data7);
        //8、PIRrSENSITIVITY,传输的是PIRSensitivityJson
        DataSetup data8 = JSON.parseObject(MessageApplication.getApplication().PIRSensitivityJson, DataSetup.class);
        dataList.add(data8);
        //9、DataStamp 数据时间，传输的是dataStampJson
        DataSetup data9 = JSON.parseObject(MessageApplication.getApplication().dataStampJson, DataSetup.class);
        dataList.add(data9);

    }

    /**
     * @param view
     * @param array 显示机型信息的弹出框
     */
    private void showTypePopWindow(View view, final ArrayList<String> array) {
        // Nothing is shown for a null or empty list.
        if (array == null || array.size() == 0)
            return;
        View contentView = LayoutInflater.from(this).inflate(R.layout.popwindow_layout, null);
        ListView lv = contentView.findViewById(R.id.popWindowList);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.popwindow_item, array);
        lv.setAdapter(adapter);
        // Allows 30dp per row plus 20dp, e.g. five models give 170dp converted to pixels; the
        // width matches the anchor view.
        int height = utilTool.dip2px(30) * array.size() + utilTool.dip2px(20);
        // 创建一个PopuWidow对象
        final PopupWindow mPopupWindow = new PopupWindow(contentView, view.getWidth(), height, true);
        // 设置PopupWindow的背景，点击返回按键PopupWindow消失
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // 显示PopupWindow
        mPopupWindow.showAsDropDown(view, 0, -10);

        // Picking a row copies that name into mode_tv and closes the popup.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                mode_tv.setText(array.get(i));
                mPopupWindow.dismiss();
            }
        });

        // Taps on the popup area outside the list rows also close it.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * @param view
     * @param array 获取电话列表
     *              显示数据的弹出框
     */
    private void showPopWindow(View view, final ArrayList<String> array) {
        if (array == null || array.size() == 0)
            return;
        View contentView = LayoutInflater.from(this).inflate(R.layout.popwindow_layout, null);
        ListView lv = contentView.findViewById(R.id.popWindowList);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.popwindow_item, array);
        lv.setAdapter(adapter);
        // Same sizing as the model popup: six saved numbers give 6 × 30dp + 20dp = 200dp.
        int height = utilTool.dip2px(30) * array.size() + utilTool.dip2px(20);
        // 创建一个PopuWidow对象
        final PopupWindow mPopupWindow = new PopupWindow(contentView, view.getWidth(), height, true);
        // 设置PopupWindow的背景，点击返回按键PopupWindow消失
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // 显示PopupWindow
        mPopupWindow.showAsDropDown(view, 0, -10);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Copies the chosen number into the field; it only moves to the end of the history
                // when a button later calls toSavePhone.
                phone_edt.setText(array.get(i));
                mPopupWindow.dismiss();
            }
        });

        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
    }

    public void toSavePhone() {

        // Keeps the history as a most-recent-last list of distinct numbers: a repeat is moved to
        // the end, and a new number is appended. Example: [a, b, c] with b entered becomes [a, c,
        // b].
        boolean isHas = false;
        String existing = "";
        for (String str : phoneList) {
            if (phone_edt.getText().toString().equals(str)) {
                existing = str;
                isHas = true;
            }
        }
        if (!isHas) {
            // Cap of six: with [1..6] stored, entering 7 removes 1 at index 0 and gives [2..7].
            if (phoneList.size() < 6) {
                phoneList.add(phone_edt.getText().toString());
            } else {
                phoneList.remove(0);
                phoneList.add(phone_edt.getText().toString());
            }
            putPhones(phoneList);

        } else {
            // remove(Object) takes out the first equal entry, which is the only one because
            // repeats are never appended.
            phoneList.remove(existing);
            phoneList.add(phone_edt.getText().toString());
            putPhones(phoneList);
        }
    }

    /**
     * 将Arraylist中的实体数据保存到共享文件中去，主要是电话号码号码
     *
     * @param phones
     */

    public void putPhones(ArrayList<String> phones) {
        // Joined with "\n", which a phone number cannot hold, e.g. ["111","222"] becomes "111\n222";
        // an empty list stores "".
        String resultStr = "";
        if (phones != null && phones.size() > 0) {
            for (int i = 0, size = phones.size(); i < size; i++) {
                if (i == 0) {
                    resultStr += phones.get(i);
                } else {
                    resultStr += ("\n" + phones.get(i));
                }
            }

        }
        SharedPreferences.Editor et = shareT.edit();
        // clear() wipes every key in the "phone" file before the single joined string is written;
        // apply() saves asynchronously.
        et.clear().putString("phone", resultStr);
        et.apply();
    }

    public ArrayList<String> getPhones() {
        ArrayList<String> phoneList = new ArrayList<String>();
        // The string is split on the same separator putPhones joins with, e.g. "111\n222" becomes
        // [111, 222]; an empty stored value yields null instead of an empty list.
        String phonesStr = shareT.getString("phone", "");

        if (!phonesStr.equals("")) {
            String[] strs = phonesStr.split("\n");

            for (String str : strs) {
                phoneList.add(str);
            }
        } else {

            phoneList = null;
        }
        return phoneList;
    }

    @Override
    protected void onDestroy() {
        // The static list is emptied and set to null, so it only holds data between this
        // activity's onCreate and onDestroy.
        super.onDestroy();
        //资源的初始化赋值为null
        dataList.clear();
        dataList = null;
    }
}
