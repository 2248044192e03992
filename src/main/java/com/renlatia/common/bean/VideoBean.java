/*
 * Holds one video album entry, tagged with the data key "video" and read only through getters; id
 * starts null while the three string fields start empty.
 */
package com.renlatia.common.bean;

import com.renlatia.common.DataKey;

/**
 * 亲属视频相册：family/activity/video 中的一项
 */
@DataKey("video")
public class VideoBean {
    private String id;  //视频相册id
    private String name = "";//相册名称
    private String filePath = "";//封面图
    private String path = ""; //存储路径

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getPath() {
        return path;
    }
}
