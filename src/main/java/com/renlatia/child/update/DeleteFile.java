/*
 * Single-method contract taking a directory path string, passed to deleteDir.
 */
package com.renlatia.child.update;

/**
 * 删除指定目录
 */
public interface DeleteFile {
    void deleteDir(String saveDirPath);
}
