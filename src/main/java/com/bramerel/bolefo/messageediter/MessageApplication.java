/*
 * Application subclass that records itself in a static field at construction, so code without a
 * Context, such as LanguageUtil, can reach the application, and that starts the NBSAppAgent
 * monitoring agent in onCreate. It also holds one JSON string per device setting. Each is a mode
 * object with English and Chinese names (enname, cnname), a torf flag, values rs1 and rs2, and a
 * key array listing the selectable options. The JSON fields are public and mutable on the single
 * instance.
 */
package com.bramerel.bolefo.messageediter;

import android.app.Application;

import com.networkbench.agent.impl.NBSAppAgent;

public class MessageApplication extends Application {
    /**
     * Assigned in the constructor, so it is non-null as soon as the platform instantiates the
     * application, before onCreate runs, and null before that.
     */
    private static MessageApplication application;
    public MessageApplication() {
        application = this;
    }

    public static MessageApplication getApplication() {
        return application;
    }
        @Override
    public void onCreate() {
        super.onCreate();
            // Starts the monitoring agent with location services on, using the application
            // context, the same call EDApplication makes.
            NBSAppAgent.setLicenseKey("YOUR_NBS_LICENSE_KEY")
                    .withLocationServiceEnabled(true).start(getApplicationContext());
    }

    /**
     * Each option value splits on '-' into a first label, a second label (Chinese for most
     * settings) and a code such as M0. In every filled-in field rs2 equals one of its key values;
     * here it is Picture-照片-M0, the first mode option.
     */
    public String modelJson = "{\"mode\":{\"torf\":false,\"cnname\":\"拍摄模式：\",\"enname\":\"Mode：\",\"rs1\":1,\"rs2\":\"Picture-照片-M0\",\"key\":[{\"value\":\"Picture-照片-M0\"},{\"value\":\"Video-录影-M1\"},{\"value\":\"P+V-照片+录影-M2\"}]}}";
    /**
     * Unlike the other fields, rs1 is the JSON string "1" rather than a number, and each
     * language's second label is its own native name rather than Chinese.
     */
    public String lanJson = "{\"mode\":{\"torf\":false,\"rs1\":\"1\",\"rs2\":\"English-English-L0\",\"cnname\":\"语言设置：\",\"enname\":\"Language：\",\"key\":[{\"value\":\"English-English-L0\"},{\"value\":\"Français-Français-L1\"},{\"value\":\"Español-Español-L2\"},{\"value\":\"Português-Português-L3\"},{\"value\":\"Deutsch-Deutsch-L4\"},{\"value\":\"Italiano-Italiano-L5\"},{\"value\":\"简体中文-简体中文-L6\"},{\"value\":\"Русский-Русский-L7\"},{\"value\":\"日本語-日本語-L8\"},{\"value\":\"Magyar-Magyar-L9\"},{\"value\":\"Polski-Polski-L10\"},{\"value\":\"Svenska-Svenska-L11\"},{\"value\":\"Slovak-Slovak-L12\"}]}}";
    /**
     * rs1 is 0 while rs2 picks the third option, 1.3M-1.3M-IS2, so rs1 is not the index of rs2
     * here.
     */
    public String imageSizeJson = "{\"mode\":{\"torf\":false,\"cnname\":\"照片分辨率：\",\"enname\":\"Image Size：\",\"rs1\":0,\"rs2\":\"1.3M-1.3M-IS2\",\"key\":[{\"value\":\"12M-12M-IS0\"},{\"value\":\"5M-5M-IS1\"},{\"value\":\"1.3M-1.3M-IS2\"},{\"value\":\"VGA-VGA-IS3\"}]}}";
    public String videoResolutionJson = "{\"mode\":{\"torf\":false,\"cnname\":\"录像分辨率：\",\"enname\":\"Video Resolution：\",\"rs1\":0,\"rs2\":\"1080P-1080P-VR0\",\"key\":[{\"value\":\"1080P-1080P-VR0\"},{\"value\":\"720P-720P-VR1\"},{\"value\":\"VGA-VGA-VR2\"}]}}";
    public String shootNumberJson = "{\"mode\":{\"torf\":false,\"cnname\":\"连拍：\",\"enname\":\"Shoot number：\",\"rs1\":0,\"rs2\":\"1P-1P-S0\",\"key\":[{\"value\":\"1P-1P-S0\"},{\"value\":\"2P-2P-S1\"},{\"value\":\"3P-3P-S2\"}]}}";
    public String videoLengthJson = "{\"mode\":{\"torf\":false,\"cnname\":\"录像时长：\",\"enname\":\"Video Length：\",\"rs1\":0,\"rs2\":\"5S-5秒-V5\",\"key\":[{\"value\":\"5S-5秒-V5\"},{\"value\":\"6S-6秒-V6\"},{\"value\":\"7S-7秒-V7\"},{\"value\":\"8S-8秒-V8\"},{\"value\":\"9S-9秒-V9\"},{\"value\":\"10S-10秒-V10\"},{\"value\":\"11S-11秒-V11\"},{\"value\":\"12S-12秒-V12\"},{\"value\":\"13S-13秒-V13\"},{\"value\":\"14S-14秒-V14\"},{\"value\":\"15S-15秒-V15\"},{\"value\":\"16S-16秒-V16\"},{\"value\":\"17S-17秒-V17\"},{\"value\":\"18S-18秒-V18\"},{\"value\":\"19S-19秒-V19\"},{\"value\":\"20S-20秒-V20\"},{\"value\":\"21S-21秒-V21\"},{\"value\":\"22S-22秒-V22\"},{\"value\":\"23S-23秒-V23\"},{\"value\":\"24S-24秒-V24\"},{\"value\":\"25S-25秒-V25\"},{\"value\":\"26S-26秒-V26\"},{\"value\":\"27S-27秒-V27\"},{\"value\":\"28S-28秒-V28\"},{\"value\":\"29S-29秒-V29\"},{\"value\":\"30S-30秒-V30\"}]}}";
    /**
     * Only one option exists, and its labels describe a range rather than a single value.
     */
    public String intervalJson = "{\"mode\":{\"torf\":false,\"cnname\":\"PIR间隔：\",\"enname\":\"Interval：\",\"rs1\":0,\"rs2\":\"3S~60MIN-3秒~60分钟-I3\",\"key\":[{\"value\":\"3S~60MIN-3秒~60分钟-I3\"}]}}";
    public String PIRSensitivityJson = "{\"mode\":{\"torf\":false,\"cnname\":\"PIR灵敏度：\",\"enname\":\"PIR Sensitivity：\",\"rs1\":0,\"rs2\":\"Medium-中-P1\",\"key\":[{\"value\":\"High-高-P0\"},{\"value\":\"Medium-中-P1\"},{\"value\":\"Low-低-P2\"}]}}";
    public String dataStampJson = "{\"mode\":{\"torf\":false,\"cnname\":\"标签：\",\"enname\":\"Data Stamp：\",\"rs1\":0,\"rs2\":\"Off-关-D0\",\"key\":[{\"value\":\"Off-关-D0\"},{\"value\":\"Date-日期-D1\"},{\"value\":\"Date/Time-日期/时间-D2\"}]}}";
    /**
     * The On value appends extra fields after its code, separated by semicolons (two HH:MM times
     * here). Splitting On-开-T10;08:24;22:15 on '-' gives On, 开 and T10;08:24;22:15, leaving them
     * attached to the code.
     */
    public String Timer1Json = "{\"mode\":{\"torf\":false,\"cnname\":\"定时触发器1：\",\"enname\":\"Timer1：\",\"rs1\":0,\"rs2\":\"Off-关-T11\",\"key\":[{\"value\":\"Off-关-T11\"},{\"value\":\"On-开-T10;08:24;22:15\"}]}}";
    public String Timer2Json = "{\"mode\":{\"torf\":false,\"cnname\":\"定时触发器2：\",\"enname\":\"Timer2：\",\"rs1\":0,\"rs2\":\"Off-关-T21\",\"key\":[{\"value\":\"Off-关-T21\"},{\"value\":\"On-开-T20;08:24;22:15\"}]}}";
    /**
     * As with the timers, the On option carries a semicolon-separated field after its code;
     * SerialNOJson and timeLapseJson use the same form.
     */
    public String PasswordJson = "{\"mode\":{\"torf\":false,\"cnname\":\"密码设定：\",\"enname\":\"Password：\",\"rs1\":0,\"rs2\":\"Off-关-PA1\",\"key\":[{\"value\":\"Off-关-PA1\"},{\"value\":\"On-开-PA0;9999\"}]}}";
    public String SerialNOJson = "{\"mode\":{\"torf\":false,\"cnname\":\"序列号：\",\"enname\":\"Serial NO.：\",\"rs1\":0,\"rs2\":\"Off-关-SN1\",\"key\":[{\"value\":\"Off-关-SN1\"},{\"value\":\"On-开-SN0;9999\"}]}}";
    public String timeLapseJson = "{\"mode\":{\"torf\":false,\"cnname\":\"间隔拍照：\",\"enname\":\"Time-lapse：\",\"rs1\":0,\"rs2\":\"Off-关-TL1\",\"key\":[{\"value\":\"Off-关-TL1\"},{\"value\":\"On-开-TL0;01:20:43\"}]}}";

    public String OrganizationNameJson = "";
    public String SDCycleJson = "";
    public String RecordAudioJson = "";
}
