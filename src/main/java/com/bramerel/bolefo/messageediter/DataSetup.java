package com.bramerel.bolefo.messageediter;

import java.util.List;

/**
 * @Description 一项设置的数据实体，对应 MessageApplication 中的 json 字符串
 * {mode:{torf, cnname, enname, rs1, rs2, key:[{value}]}}
 */
public class DataSetup {
    public Mode mode;

    public static class Mode {
        public boolean torf;
        public String cnname;
        public String enname;
        public String rs1;
        //当前选中的值，格式为 英文-中文-代码
        public String rs2;
        //可选的值
        public List<Key> key;
    }

    public static class Key {
        public String value;
    }
}
