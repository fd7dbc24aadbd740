package com.solbeno.goodnovel.bookload;

/**
 * The book loader's file download manager. BookLoader creates one and hands it out through
 * getDzLoader; chapter files themselves are written by BookLoader.
 */
public class DownLoadFileManager {
}
