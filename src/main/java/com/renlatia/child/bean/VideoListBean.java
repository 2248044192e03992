/*
 * Holds one entry of the video album as strings. name, filePath, filePathS and path have getters
 * and setters; id and updatorId have setters only, so this class gives no way to read them back.
 */
package com.renlatia.child.bean;

/**
 * 视频相册中的一个视频：family/activity/video/customer 中的一项
 */
public class VideoListBean {
    private String id;
    private String name;//视频名称
    /**
     * filePath and filePathS are distinct fields whose names differ only by the trailing S; keep
     * them apart when mapping data.
     */
    private String filePath;//封面图
    private String filePathS;//视频文件
    private String path;//存储路径
    private String updatorId;//更新人

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePathS() {
        return filePathS;
    }

    public void setFilePathS(String filePathS) {
        this.filePathS = filePathS;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUpdatorId(String updatorId) {
        this.updatorId = updatorId;
    }
}
