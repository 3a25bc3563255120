/*
 * Holds one category's id, name and url, set once by the constructor and read-only after it.
 * DataBaseHelper builds one per row, and the list adapter shows its name.
 */
package com.FenmeDex.YahooMail.LoginYahooMailApp.module;

/**
 * One row of the categories table: the page at url is opened when the category is clicked.
 */
public class Categorie {
    private int id;
    private String name;
    private String url;

    public Categorie(int id, String name, String url) {
        this.id = id;
        this.name = name;
        this.url = url;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
