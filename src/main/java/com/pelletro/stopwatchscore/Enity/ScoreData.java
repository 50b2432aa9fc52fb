/*
 * Defines the only greenDAO entity this app saves. ScoreDataDao maps its eight fields, in the
 * order they are declared, to the columns of the SCORE_DATA table. It writes rows through the
 * getters and reads them back through the setters. Every field except the key is a String, so
 * numbers such as seconds left are stored as text.
 */
package com.pelletro.stopwatchscore.Enity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One saved record: a stopwatch or scoreboard image (type not empty, picture in path01) or a
 * countdown event (type empty, seconds left in data01, length in path02, data02 "1" when done).
 */
@Entity
public class ScoreData {
    /**
     * Null until the first insert. A null id is left unbound, so SQLite picks the row id, and
     * ScoreDataDao.updateKeyAfterInsert then copies it back here.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * Stored as text, so sorting on this column compares strings; only a fixed-width format makes
     * that order match time order.
     */
    private String time;
    private String title;
    private String type;
    private String path01;
    private String path02;
    private String data01;
    private String data02;

    /**
     * Full constructor that takes every column, with the id first.
     */
    public ScoreData(Long id, String time, String title, String type, String path01,
            String path02, String data01, String data02) {
        this.id = id;
        this.time = time;
        this.title = title;
        this.type = type;
        this.path01 = path01;
        this.path02 = path02;
        this.data01 = data01;
        this.data02 = data02;
    }

    /**
     * Empty constructor used by ScoreDataDao.readEntity, which then fills each field through its
     * setter.
     */
    public ScoreData() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPath01() {
        return this.path01;
    }

    public void setPath01(String path01) {
        this.path01 = path01;
    }

    public String getPath02() {
        return this.path02;
    }

    public void setPath02(String path02) {
        this.path02 = path02;
    }

    public String getData01() {
        return this.data01;
    }

    public void setData01(String data01) {
        this.data01 = data01;
    }

    public String getData02() {
        return this.data02;
    }

    public void setData02(String data02) {
        this.data02 = data02;
    }
}
