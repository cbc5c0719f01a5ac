/*
 * Builds fixed, ordered lists of strings by looking up numbered string resources through the
 * application Context that App.getContext() supplies. Each public static method takes the same
 * path: it fetches that Context once, creates a new ArrayList, appends getString results in
 * ascending suffix order, and returns the list. The class keeps no fields or cached state, so the
 * methods can be called in any order and any number of times, and each call reads the resources
 * again. Within every list, position n holds the resource whose numeric suffix is n plus one.
 */
package com.ln.app.doctruyen.data;

import android.content.Context;

import com.ln.app.doctruyen.R;
import com.ln.app.doctruyen.base.App;

import java.util.ArrayList;
import java.util.List;

/**
 * The class has only static methods and no fields, so callers use it without creating an instance.
 * R.string constants are generated from the resource files at build time, so a reference to a
 * resource name that does not exist stops the build instead of failing at runtime. Adding an entry
 * to a method therefore also means adding the matching string resource.
 */
public class Data_TamLy {
    /**
     * Returns 42 strings read from the resources with suffixes 1 through 42, in that order. For
     * example, index 0 is sach_tl_tuduynhanhcham1 and index 41, the last, is
     * sach_tl_tuduynhanhcham42, so a loop up to size() visits 42 items.
     */
    public static List<String> getData_1tuduynhanhcham(){
        // The Context is fetched once and reused for every lookup below. The method needs
        // App.getContext() to return a usable Context; a null here makes the first getString call
        // throw NullPointerException before any entry is added.
        Context context = App.getContext();
        // A new list is made on every call, so the caller owns the result. Adding, removing or
        // reordering items in it does not change what the next call returns. The list starts
        // empty, and its final size equals the number of add calls that follow.
        List<String> data =new ArrayList();
        // getString resolves the text against the Context's configuration at the moment of the
        // call. A list built before a locale change keeps the old text until the method is called
        // again.
        data.add(context.getString(R.string.sach_tl_tuduynhanhcham1));
        data.add(context.getString(R.string.sach_tl_tuduynhanhcham2));
        data.add(context.getString(R.string.sach_tl_tuduynhanhcham3));
        data.add(context.getString(R.string.sach_tl_tuduynhanhcham4));
        data.add(context.getString(R.string.sach_tl_tuduynhanhcham5));
        data.add(context.getString(R.string.sach_tl_tuduynhanhcham6));
        data.add(context.getString(R.string.sach_tl_tuduynhanhcham7));
        data.add(context.getString(R.string.sach_tl_tuduynhanhcham8));
        data.add(context.getString(R.string.sach_tl_tuduynhanhcham9));
        data.add(context.getString(R.string.sach_tl_tuduynhanhcham10));
        data.add(context.getString(R.string.sach_tl_tuduynhanhcham11));
        data.add(context.getString(R.string.sach_tl_tuduynhanhcham12));
        data.add(context.getString(R.string.sach_tl_tuduynhanhcham13));
        data.add(context.getString(R.string.sach_tl_tuduynhanhcham14));
        data.add(context.getString(R.string.sach_tl_tuduynhanhcham15));
        data.add(context.getString(R.string.sach_tl_tuduynhanhcham16));
        data.add(context.getString(R.string.sach_tl_tuduynhanhcham17));
        data.add(context.getString(R.string.sach_tl_tuduynhanhcham18));
        data.add(context.getString(R.string.sach_tl_tuduynhanhcham19));
        data.add(context.getString(R.string.sach_tl_tuduynhanhcham20));
        data.add(context.getString(R.string.sach_tl_tuduynhanhcham21));
        data.add(context.getString(R.string.sach_tl_tuduynhanhcham22));
        data.add(context.getString(R.string.sach_tl_tuduynhanhcham23));
        data.add(context.getString(R.string.sach_tl_tuduynhanhcham24));
        data.add(context.getString(R.string.sach_tl_tuduynhanhcham25));
        data.add(context.getString(R.string.sach_tl_tuduynhanhcham26));
        data.add(context.getString(R.string.sach_tl_tuduynhanhcham27));
        data.add(context.getString(R.string.sach_tl_tuduynhanhcham28));
        data.add(context.getString(R.string.sach_tl_tuduynhanhcham29));
        data.add(context.getString(R.string.sach_tl_tuduynhanhcham30));
        data.add(context.getString(R.string.sach_tl_tuduynhanhcham31));
        data.add(context.getString(R.string.sach_tl_tuduynhanhcham32));
        data.add(context.getString(R.string.sach_tl_tuduynhanhcham33));
        data.add(context.getString(R.string.sach_tl_tuduynhanhcham34));
        data.add(context.getString(R.string.sach_tl_tuduynhanhcham35));
        data.add(context.getString(R.string.sach_tl_tuduynhanhcham36));
        data.add(context.getString(R.string.sach_tl_tuduynhanhcham37));
        data.add(context.getString(R.string.sach_tl_tuduynhanhcham38));
        data.add(context.getString(R.string.sach_tl_tuduynhanhcham39));
        data.add(context.getString(R.string.sach_tl_tuduynhanhcham40));
        data.add(context.getString(R.string.sach_tl_tuduynhanhcham41));
        // This is the last entry. A new numbered resource must be appended after this line so that
        // list position stays equal to suffix minus one.
        data.add(context.getString(R.string.sach_tl_tuduynhanhcham42));
        // The returned list is a plain modifiable ArrayList, not wrapped in any read-only view, so
        // callers may change it freely.
        return data;
    }
    /**
     * Returns 110 strings with suffixes 1 through 110 in ascending order: index 0 is
     * sach_2phaitraidungsai1 and index 109 is sach_2phaitraidungsai110. It is the longest list
     * here, so every call makes 110 resource lookups, one after another, on the calling thread.
     */
    public static List<String> getData_2phaitraidungsai(){
        // As in each method, one Context is looked up per call and shared by all 110 getString
        // calls below. A null Context fails on the first of them.
        Context context = App.getContext();
        // The ArrayList grows its backing array as the adds below run. The count is fixed by the
        // number of add lines, so it is 110 on every call.
        List<String> data =new ArrayList();
        // getString returns plain text, so any styling markup in the resource is dropped. Entries
        // whose texts happen to match both stay in the list, because nothing here removes
        // duplicates.
        data.add(context.getString(R.string.sach_2phaitraidungsai1));
        data.add(context.getString(R.string.sach_2phaitraidungsai2));
        data.add(context.getString(R.string.sach_2phaitraidungsai3));
        data.add(context.getString(R.string.sach_2phaitraidungsai4));
        data.add(context.getString(R.string.sach_2phaitraidungsai5));
        data.add(context.getString(R.string.sach_2phaitraidungsai6));
        data.add(context.getString(R.string.sach_2phaitraidungsai7));
        data.add(context.getString(R.string.sach_2phaitraidungsai8));
        data.add(context.getString(R.string.sach_2phaitraidungsai9));
        data.add(context.getString(R.string.sach_2phaitraidungsai10));
        data.add(context.getString(R.string.sach_2phaitraidungsai11));
        data.add(context.getString(R.string.sach_2phaitraidungsai12));
        data.add(context.getString(R.string.sach_2phaitraidungsai13));
        data.add(context.getString(R.string.sach_2phaitraidungsai14));
        data.add(context.getString(R.string.sach_2phaitraidungsai15));
        data.add(context.getString(R.string.sach_2phaitraidungsai16));
        data.add(context.getString(R.string.sach_2phaitraidungsai17));
        data.add(context.getString(R.string.sach_2phaitraidungsai18));
        data.add(context.getString(R.string.sach_2phaitraidungsai19));
        data.add(context.getString(R.string.sach_2phaitraidungsai20));
        data.add(context.getString(R.string.sach_2phaitraidungsai21));
        data.add(context.getString(R.string.sach_2phaitraidungsai22));
        data.add(context.getString(R.string.sach_2phaitraidungsai23));
        data.add(context.getString(R.string.sach_2phaitraidungsai24));
        data.add(context.getString(R.string.sach_2phaitraidungsai25));
        data.add(context.getString(R.string.sach_2phaitraidungsai26));
        data.add(context.getString(R.string.sach_2phaitraidungsai27));
        data.add(context.getString(R.string.sach_2phaitraidungsai28));
        data.add(context.getString(R.string.sach_2phaitraidungsai29));
        data.add(context.getString(R.string.sach_2phaitraidungsai30));
        data.add(context.getString(R.string.sach_2phaitraidungsai31));
        data.add(context.getString(R.string.sach_2phaitraidungsai32));
        data.add(context.getString(R.string.sach_2phaitraidungsai33));
        data.add(context.getString(R.string.sach_2phaitraidungsai34));
        data.add(context.getString(R.string.sach_2phaitraidungsai35));
        data.add(context.getString(R.string.sach_2phaitraidungsai36));
        data.add(context.getString(R.string.sach_2phaitraidungsai37));
        data.add(context.getString(R.string.sach_2phaitraidungsai38));
        data.add(context.getString(R.string.sach_2phaitraidungsai39));
        data.add(context.getString(R.string.sach_2phaitraidungsai40));
        data.add(context.getString(R.string.sach_2phaitraidungsai41));
        data.add(context.getString(R.string.sach_2phaitraidungsai42));
        data.add(context.getString(R.string.sach_2phaitraidungsai43));
        data.add(context.getString(R.string.sach_2phaitraidungsai44));
        data.add(context.getString(R.string.sach_2phaitraidungsai45));
        data.add(context.getString(R.string.sach_2phaitraidungsai46));
        data.add(context.getString(R.string.sach_2phaitraidungsai47));
        data.add(context.getString(R.string.sach_2phaitraidungsai48));
        data.add(context.getString(R.string.sach_2phaitraidungsai49));
        data.add(context.getString(R.string.sach_2phaitraidungsai50));
        data.add(context.getString(R.string.sach_2phaitraidungsai51));
        data.add(context.getString(R.string.sach_2phaitraidungsai52));
        data.add(context.getString(R.string.sach_2phaitraidungsai53));
        data.add(context.getString(R.string.sach_2phaitraidungsai54));
        data.add(context.getString(R.string.sach_2phaitraidungsai55));
        data.add(context.getString(R.string.sach_2phaitraidungsai56));
        data.add(context.getString(R.string.sach_2phaitraidungsai57));
        data.add(context.getString(R.string.sach_2phaitraidungsai58));
        data.add(context.getString(R.string.sach_2phaitraidungsai59));
        data.add(context.getString(R.string.sach_2phaitraidungsai60));
        data.add(context.getString(R.string.sach_2phaitraidungsai61));
        data.add(context.getString(R.string.sach_2phaitraidungsai62));
        data.add(context.getString(R.string.sach_2phaitraidungsai63));
        data.add(context.getString(R.string.sach_2phaitraidungsai64));
        data.add(context.getString(R.string.sach_2phaitraidungsai65));
        data.add(context.getString(R.string.sach_2phaitraidungsai66));
        data.add(context.getString(R.string.sach_2phaitraidungsai67));
        data.add(context.getString(R.string.sach_2phaitraidungsai68));
        data.add(context.getString(R.string.sach_2phaitraidungsai69));
        data.add(context.getString(R.string.sach_2phaitraidungsai70));
        data.add(context.getString(R.string.sach_2phaitraidungsai71));
        data.add(context.getString(R.string.sach_2phaitraidungsai72));
        data.add(context.getString(R.string.sach_2phaitraidungsai73));
        data.add(context.getString(R.string.sach_2phaitraidungsai74));
        data.add(context.getString(R.string.sach_2phaitraidungsai75));
        data.add(context.getString(R.string.sach_2phaitraidungsai76));
        data.add(context.getString(R.string.sach_2phaitraidungsai77));
        data.add(context.getString(R.string.sach_2phaitraidungsai78));
        data.add(context.getString(R.string.sach_2phaitraidungsai79));
        data.add(context.getString(R.string.sach_2phaitraidungsai80));
        data.add(context.getString(R.string.sach_2phaitraidungsai81));
        data.add(context.getString(R.string.sach_2phaitraidungsai82));
        data.add(context.getString(R.string.sach_2phaitraidungsai83));
        data.add(context.getString(R.string.sach_2phaitraidungsai84));
        data.add(context.getString(R.string.sach_2phaitraidungsai85));
        data.add(context.getString(R.string.sach_2phaitraidungsai86));
        data.add(context.getString(R.string.sach_2phaitraidungsai87));
        data.add(context.getString(R.string.sach_2phaitraidungsai88));
        data.add(context.getString(R.string.sach_2phaitraidungsai89));
        data.add(context.getString(R.string.sach_2phaitraidungsai90));
        data.add(context.getString(R.string.sach_2phaitraidungsai91));
        data.add(context.getString(R.string.sach_2phaitraidungsai92));
        data.add(context.getString(R.string.sach_2phaitraidungsai93));
        data.add(context.getString(R.string.sach_2phaitraidungsai94));
        data.add(context.getString(R.string.sach_2phaitraidungsai95));
        data.add(context.getString(R.string.sach_2phaitraidungsai96));
        data.add(context.getString(R.string.sach_2phaitraidungsai97));
        data.add(context.getString(R.string.sach_2phaitraidungsai98));
        data.add(context.getString(R.string.sach_2phaitraidungsai99));
        data.add(context.getString(R.string.sach_2phaitraidungsai100));
        data.add(context.getString(R.string.sach_2phaitraidungsai101));
        data.add(context.getString(R.string.sach_2phaitraidungsai102));
        data.add(context.getString(R.string.sach_2phaitraidungsai103));
        data.add(context.getString(R.string.sach_2phaitraidungsai104));
        data.add(context.getString(R.string.sach_2phaitraidungsai105));
        data.add(context.getString(R.string.sach_2phaitraidungsai106));
        data.add(context.getString(R.string.sach_2phaitraidungsai107));
        data.add(context.getString(R.string.sach_2phaitraidungsai108));
        data.add(context.getString(R.string.sach_2phaitraidungsai109));
        // Last entry, landing at index 109. Inserting a resource anywhere earlier shifts every
        // later index by one for callers that look items up by position.
        data.add(context.getString(R.string.sach_2phaitraidungsai110));
        return data;
    }
    /**
     * Returns 64 strings from sach_3tamlyhochaihuoc1 through sach_3tamlyhochaihuoc64. For example,
     * a caller asking for index 10 gets the resource with suffix 11, and the last valid index is
     * 63.
     */
    public static List<String> getData_3tamlyhochaihuoc(){
        // The Context comes from the shared App accessor rather than from a parameter, so this
        // method can be called from code that holds no Context of its own.
        Context context = App.getContext();
        // The list is local to this call and is only reachable through the return value.
        List<String> data =new ArrayList();
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc1));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc2));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc3));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc4));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc5));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc6));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc7));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc8));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc9));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc10));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc11));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc12));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc13));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc14));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc15));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc16));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc17));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc18));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc19));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc20));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc21));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc22));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc23));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc24));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc25));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc26));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc27));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc28));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc29));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc30));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc31));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc32));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc33));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc34));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc35));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc36));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc37));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc38));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc39));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc40));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc41));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc42));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc43));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc44));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc45));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc46));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc47));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc48));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc49));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc50));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc51));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc52));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc53));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc54));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc55));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc56));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc57));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc58));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc59));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc60));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc61));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc62));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc63));
        data.add(context.getString(R.string.sach_3tamlyhochaihuoc64));
        // The list handed back always has exactly 64 entries, one per add line above.
        return data;
    }
    /**
     * Returns 59 strings, suffixes 1 through 59 in order. The last index is 58, which holds
     * sach_4laptrinhngonngutuduy59.
     */
    public static List<String> getData_4laptrinhngonngutuduy(){
        // Each lookup below resolves against this Context's current configuration, so the text
        // matches the locale in effect when the method runs.
        Context context = App.getContext();
        // A new list on each call means two callers never share one instance.
        List<String> data =new ArrayList();
        data.add(context.getString(R.string.sach_4laptrinhngonngutuduy1));
        data.add(context.getString(R.string.sach_4laptrinhngonngutuduy2));
        data.add(context.getString(R.string.sach_4laptrinhngonngutuduy3));
        data.add(context.getString(R.string.sach_4laptrinhngonngutuduy4));
        data.add(context.getString(R.string.sach_4laptrinhngonngutuduy5));
        data.add(context.getString(R.string.sach_4laptrinhngonngutuduy6));
        data.add(context.getString(R.string.sach_4laptrinhngonngutuduy7));
        data.add(context.getString(R.string.sach_4laptrinhngonngutuduy8));
        data.add(context.getString(R.string.sach_4laptrinhngonngutuduy9));
        data.add(context.getString(R.string.sach_4laptrinhngonngutuduy10));
        data.add(context.getString(R.string.sach_4laptrinhngonngutuduy11));
        data.add(context.getString(R.string.sach_4laptrinhngonngutuduy12));
        data.add(context.getString(R.string.sach_4laptrinhngonngutuduy13));
        data.add(context.getString(R.string.sach_4laptrinhngonngutuduy14));
        data.add(context.getString(R.string.sach_4laptrinhngonngutuduy15));
        data.add(context.getString(R.string.sach_4laptrinhngonngutuduy16));
        data.add(context.getString(R.string.sach_4laptrinhngonngutuduy17));
        data.add(context.getString(R.string.sach_4laptrinhngonngutuduy18));
        data.add(context.getString(R.string.sach_4laptrinhngonngutuduy19));
        data.add(context.getString(R.string.sach_4laptrinhngonngutuduy20));
        data.add(context.getString(R.string.sach_4laptrinhngonngutuduy21));
        data.add(context.getString(R.string.sach_4laptrinhngonngutuduy22));
        data.add(context.getString(R.string.sach_4laptrinhngonngutuduy23));
        data.add(context.getString(R.string.sach_4laptrinhngonngutuduy24));
        data.add(context.getString(R.string.sach_4laptrinhngonngutuduy25));
        data.add(context.getString(R.string.sach_4laptrinhngonngutuduy26));
        data.add(context.getString(R.string.sach_4laptrinhngonngutuduy27));
        data.add(context.getString(R.string.sach_4laptrinhngonngutuduy28));
        data.add(context.getString(R.string.sach_4laptrinhngonngutuduy29));
        data.add(context.getString(R.string.sach_4laptrinhngonngutuduy30));
        data.add(context.getString(R.string.sach_4laptrinhngonngutuduy31));
        data.add(context.getString(R.string.sach_4laptrinhngonngutuduy32));
        data.add(context.getString(R.string.sach_4laptrinhngonngutuduy33));
        data.add(context.getString(R.string.sach_4laptrinhngonngutuduy34));
        data.add(context.getString(R.string.sach_4laptrinhngonngutuduy35));
        data.add(context.getString(R.string.sach_4laptrinhngonngutuduy36));
        data.add(context.getString(R.string.sach_4laptrinhngonngutuduy37));
        data.add(context.getString(R.string.sach_4laptrinhngonngutuduy38));
        data.add(context.getString(R.string.sach_4laptrinhngonngutuduy39));
        data.add(context.getString(R.string.sach_4laptrinhngonngutuduy40));
        data.add(context.getString(R.string.sach_4laptrinhngonngutuduy41));
        data.add(context.getString(R.string.sach_4laptrinhngonngutuduy42));
        data.add(context.getString(R.string.sach_4laptrinhngonngutuduy43));
        data.add(context.getString(R.string.sach_4laptrinhngonngutuduy44));
        data.add(context.getString(R.string.sach_4laptrinhngonngutuduy45));
        data.add(context.getString(R.string.sach_4laptrinhngonngutuduy46));
        data.add(context.getString(R.string.sach_4laptrinhngonngutuduy47));
        data.add(context.getString(R.string.sach_4laptrinhngonngutuduy48));
        data.add(context.getString(R.string.sach_4laptrinhngonngutuduy49));
        data.add(context.getString(R.string.sach_4laptrinhngonngutuduy50));
        data.add(context.getString(R.string.sach_4laptrinhngonngutuduy51));
        data.add(context.getString(R.string.sach_4laptrinhngonngutuduy52));
        data.add(context.getString(R.string.sach_4laptrinhngonngutuduy53));
        data.add(context.getString(R.string.sach_4laptrinhngonngutuduy54));
        data.add(context.getString(R.string.sach_4laptrinhngonngutuduy55));
        data.add(context.getString(R.string.sach_4laptrinhngonngutuduy56));
        data.add(context.getString(R.string.sach_4laptrinhngonngutuduy57));
        data.add(context.getString(R.string.sach_4laptrinhngonngutuduy58));
        data.add(context.getString(R.string.sach_4laptrinhngonngutuduy59));
        // Exactly 59 entries are returned. Because the count comes only from the add lines,
        // changing the length means adding or removing lines here and the matching resources.
        return data;
    }
    /**
     * Returns 20 strings from sach_5philytri1 to sach_5philytri20. Index 0 maps to suffix 1 and
     * index 19 to suffix 20.
     */
    public static List<String> getData_5philytri(){
        // This is the only Context lookup in this method. It must succeed before any resource can
        // be read.
        Context context = App.getContext();
        List<String> data =new ArrayList();
        data.add(context.getString(R.string.sach_5philytri1));
        data.add(context.getString(R.string.sach_5philytri2));
        data.add(context.getString(R.string.sach_5philytri3));
        data.add(context.getString(R.string.sach_5philytri4));
        data.add(context.getString(R.string.sach_5philytri5));
        data.add(context.getString(R.string.sach_5philytri6));
        data.add(context.getString(R.string.sach_5philytri7));
        data.add(context.getString(R.string.sach_5philytri8));
        data.add(context.getString(R.string.sach_5philytri9));
        data.add(context.getString(R.string.sach_5philytri10));
        data.add(context.getString(R.string.sach_5philytri11));
        data.add(context.getString(R.string.sach_5philytri12));
        data.add(context.getString(R.string.sach_5philytri13));
        data.add(context.getString(R.string.sach_5philytri14));
        data.add(context.getString(R.string.sach_5philytri15));
        data.add(context.getString(R.string.sach_5philytri16));
        data.add(context.getString(R.string.sach_5philytri17));
        data.add(context.getString(R.string.sach_5philytri18));
        data.add(context.getString(R.string.sach_5philytri19));
        data.add(context.getString(R.string.sach_5philytri20));
        // The result always holds 20 entries, so it is never empty.
        return data;
    }
    /**
     * Returns 16 strings, sach_6lephaicualytri1 through sach_6lephaicualytri16. The last valid
     * index is 15.
     */
    public static List<String> getData_6lephaicualytri(){
        // Fetching the Context on each call, with no caching, keeps this method free of stored
        // state.
        Context context = App.getContext();
        List<String> data =new ArrayList();
        data.add(context.getString(R.string.sach_6lephaicualytri1));
        data.add(context.getString(R.string.sach_6lephaicualytri2));
        data.add(context.getString(R.string.sach_6lephaicualytri3));
        data.add(context.getString(R.string.sach_6lephaicualytri4));
        data.add(context.getString(R.string.sach_6lephaicualytri5));
        data.add(context.getString(R.string.sach_6lephaicualytri6));
        data.add(context.getString(R.string.sach_6lephaicualytri7));
        data.add(context.getString(R.string.sach_6lephaicualytri8));
        data.add(context.getString(R.string.sach_6lephaicualytri9));
        data.add(context.getString(R.string.sach_6lephaicualytri10));
        data.add(context.getString(R.string.sach_6lephaicualytri11));
        data.add(context.getString(R.string.sach_6lephaicualytri12));
        data.add(context.getString(R.string.sach_6lephaicualytri13));
        data.add(context.getString(R.string.sach_6lephaicualytri14));
        data.add(context.getString(R.string.sach_6lephaicualytri15));
        data.add(context.getString(R.string.sach_6lephaicualytri16));
        // Sixteen entries, in suffix order.
        return data;
    }
    /**
     * Returns 8 strings. The resources it reads are named sach_8ditimlesong1 through
     * sach_8ditimlesong8, so a search of the resource file must use that prefix. Index 7 holds
     * sach_8ditimlesong8.
     */
    public static List<String> getData_7ditimlesong(){
        // As elsewhere, a single Context serves all eight lookups.
        Context context = App.getContext();
        // The list is created empty and filled by the eight adds below.
        List<String> data =new ArrayList();
        data.add(context.getString(R.string.sach_8ditimlesong1));
        data.add(context.getString(R.string.sach_8ditimlesong2));
        data.add(context.getString(R.string.sach_8ditimlesong3));
        data.add(context.getString(R.string.sach_8ditimlesong4));
        data.add(context.getString(R.string.sach_8ditimlesong5));
        data.add(context.getString(R.string.sach_8ditimlesong6));
        data.add(context.getString(R.string.sach_8ditimlesong7));
        data.add(context.getString(R.string.sach_8ditimlesong8));
        // Always 8 entries; index i holds sach_8ditimlesong with suffix i plus 1.
        return data;
    }
    /**
     * Returns 9 strings read from the resources named sach_7trongchopmat1 through
     * sach_7trongchopmat9, in ascending order. The last index is 8.
     */
    public static List<String> getData_8trongchopmat(){
        // One Context lookup covers the nine reads below.
        Context context = App.getContext();
        List<String> data =new ArrayList();
        data.add(context.getString(R.string.sach_7trongchopmat1));
        data.add(context.getString(R.string.sach_7trongchopmat2));
        data.add(context.getString(R.string.sach_7trongchopmat3));
        data.add(context.getString(R.string.sach_7trongchopmat4));
        data.add(context.getString(R.string.sach_7trongchopmat5));
        data.add(context.getString(R.string.sach_7trongchopmat6));
        data.add(context.getString(R.string.sach_7trongchopmat7));
        data.add(context.getString(R.string.sach_7trongchopmat8));
        data.add(context.getString(R.string.sach_7trongchopmat9));
        // Nine entries are returned, in suffix order.
        return data;
    }
    /**
     * Returns 14 strings, sach_9sucmanhthoiquen1 through sach_9sucmanhthoiquen14. For example,
     * index 5 holds suffix 6 and index 13 holds suffix 14.
     */
    public static List<String> getData_9sucmanhthoiquen(){
        // A missing Context surfaces as an exception on the first getString below, not on this
        // line.
        Context context = App.getContext();
        List<String> data =new ArrayList();
        data.add(context.getString(R.string.sach_9sucmanhthoiquen1));
        data.add(context.getString(R.string.sach_9sucmanhthoiquen2));
        data.add(context.getString(R.string.sach_9sucmanhthoiquen3));
        data.add(context.getString(R.string.sach_9sucmanhthoiquen4));
        data.add(context.getString(R.string.sach_9sucmanhthoiquen5));
        data.add(context.getString(R.string.sach_9sucmanhthoiquen6));
        data.add(context.getString(R.string.sach_9sucmanhthoiquen7));
        data.add(context.getString(R.string.sach_9sucmanhthoiquen8));
        data.add(context.getString(R.string.sach_9sucmanhthoiquen9));
        data.add(context.getString(R.string.sach_9sucmanhthoiquen10));
        data.add(context.getString(R.string.sach_9sucmanhthoiquen11));
        data.add(context.getString(R.string.sach_9sucmanhthoiquen12));
        data.add(context.getString(R.string.sach_9sucmanhthoiquen13));
        data.add(context.getString(R.string.sach_9sucmanhthoiquen14));
        return data;
    }
    /**
     * Returns 10 strings, sach_10diembungphat1 through sach_10diembungphat10. Index 9, the last,
     * holds suffix 10.
     */
    public static List<String> getData_10diembungphat(){
        // All ten lookups below share this Context.
        Context context = App.getContext();
        List<String> data =new ArrayList();
        data.add(context.getString(R.string.sach_10diembungphat1));
        data.add(context.getString(R.string.sach_10diembungphat2));
        data.add(context.getString(R.string.sach_10diembungphat3));
        data.add(context.getString(R.string.sach_10diembungphat4));
        data.add(context.getString(R.string.sach_10diembungphat5));
        data.add(context.getString(R.string.sach_10diembungphat6));
        data.add(context.getString(R.string.sach_10diembungphat7));
        data.add(context.getString(R.string.sach_10diembungphat8));
        data.add(context.getString(R.string.sach_10diembungphat9));
        data.add(context.getString(R.string.sach_10diembungphat10));
        // The size is fixed at 10.
        return data;
    }
    /**
     * Returns 15 strings, sach_11nhungkexuatchung1 through sach_11nhungkexuatchung15. The last
     * valid index is 14.
     */
    public static List<String> getData_11nhungkexuatchung(){
        // Reading through the shared Context means the returned text follows the app's current
        // configuration.
        Context context = App.getContext();
        List<String> data =new ArrayList();
        data.add(context.getString(R.string.sach_11nhungkexuatchung1));
        data.add(context.getString(R.string.sach_11nhungkexuatchung2));
        data.add(context.getString(R.string.sach_11nhungkexuatchung3));
        data.add(context.getString(R.string.sach_11nhungkexuatchung4));
        data.add(context.getString(R.string.sach_11nhungkexuatchung5));
        data.add(context.getString(R.string.sach_11nhungkexuatchung6));
        data.add(context.getString(R.string.sach_11nhungkexuatchung7));
        data.add(context.getString(R.string.sach_11nhungkexuatchung8));
        data.add(context.getString(R.string.sach_11nhungkexuatchung9));
        data.add(context.getString(R.string.sach_11nhungkexuatchung10));
        data.add(context.getString(R.string.sach_11nhungkexuatchung11));
        data.add(context.getString(R.string.sach_11nhungkexuatchung12));
        data.add(context.getString(R.string.sach_11nhungkexuatchung13));
        data.add(context.getString(R.string.sach_11nhungkexuatchung14));
        data.add(context.getString(R.string.sach_11nhungkexuatchung15));
        // Fifteen entries are returned in suffix order, and the list is never empty.
        return data;
    }
    /**
     * Returns 42 strings, sach_12tamlyhocdamdong1 through sach_12tamlyhocdamdong42. This is the
     * same length as the first method's list, with index 41 holding suffix 42.
     */
    public static List<String> getData_12tamlyhocdamdong(){
        // One Context is reused for all 42 reads. All of them run synchronously before the list is
        // returned.
        Context context = App.getContext();
        // The list is local and new, so the caller is free to modify it.
        List<String> data =new ArrayList();
        data.add(context.getString(R.string.sach_12tamlyhocdamdong1));
        data.add(context.getString(R.string.sach_12tamlyhocdamdong2));
        data.add(context.getString(R.string.sach_12tamlyhocdamdong3));
        data.add(context.getString(R.string.sach_12tamlyhocdamdong4));
        data.add(context.getString(R.string.sach_12tamlyhocdamdong5));
        data.add(context.getString(R.string.sach_12tamlyhocdamdong6));
        data.add(context.getString(R.string.sach_12tamlyhocdamdong7));
        data.add(context.getString(R.string.sach_12tamlyhocdamdong8));
        data.add(context.getString(R.string.sach_12tamlyhocdamdong9));
        data.add(context.getString(R.string.sach_12tamlyhocdamdong10));
        data.add(context.getString(R.string.sach_12tamlyhocdamdong11));
        data.add(context.getString(R.string.sach_12tamlyhocdamdong12));
        data.add(context.getString(R.string.sach_12tamlyhocdamdong13));
        data.add(context.getString(R.string.sach_12tamlyhocdamdong14));
        data.add(context.getString(R.string.sach_12tamlyhocdamdong15));
        data.add(context.getString(R.string.sach_12tamlyhocdamdong16));
        data.add(context.getString(R.string.sach_12tamlyhocdamdong17));
        data.add(context.getString(R.string.sach_12tamlyhocdamdong18));
        data.add(context.getString(R.string.sach_12tamlyhocdamdong19));
        data.add(context.getString(R.string.sach_12tamlyhocdamdong20));
        data.add(context.getString(R.string.sach_12tamlyhocdamdong21));
        data.add(context.getString(R.string.sach_12tamlyhocdamdong22));
        data.add(context.getString(R.string.sach_12tamlyhocdamdong23));
        data.add(context.getString(R.string.sach_12tamlyhocdamdong24));
        data.add(context.getString(R.string.sach_12tamlyhocdamdong25));
        data.add(context.getString(R.string.sach_12tamlyhocdamdong26));
        data.add(context.getString(R.string.sach_12tamlyhocdamdong27));
        data.add(context.getString(R.string.sach_12tamlyhocdamdong28));
        data.add(context.getString(R.string.sach_12tamlyhocdamdong29));
        data.add(context.getString(R.string.sach_12tamlyhocdamdong30));
        data.add(context.getString(R.string.sach_12tamlyhocdamdong31));
        data.add(context.getString(R.string.sach_12tamlyhocdamdong32));
        data.add(context.getString(R.string.sach_12tamlyhocdamdong33));
        data.add(context.getString(R.string.sach_12tamlyhocdamdong34));
        data.add(context.getString(R.string.sach_12tamlyhocdamdong35));
        data.add(context.getString(R.string.sach_12tamlyhocdamdong36));
        data.add(context.getString(R.string.sach_12tamlyhocdamdong37));
        data.add(context.getString(R.string.sach_12tamlyhocdamdong38));
        data.add(context.getString(R.string.sach_12tamlyhocdamdong39));
        data.add(context.getString(R.string.sach_12tamlyhocdamdong40));
        data.add(context.getString(R.string.sach_12tamlyhocdamdong41));
        data.add(context.getString(R.string.sach_12tamlyhocdamdong42));
        // Exactly 42 entries are returned, in suffix order.
        return data;
    }
    /**
     * Returns 40 strings, sach_13nhungdontamlythuyetphuc1 through
     * sach_13nhungdontamlythuyetphuc40. For example, index 20 holds suffix 21 and index 39 holds
     * suffix 40.
     */
    public static List<String> getData_13nhungdontamlythuyetphuc(){
        // The same single-lookup pattern as the other methods applies here.
        Context context = App.getContext();
        List<String> data =new ArrayList();
        data.add(context.getString(R.string.sach_13nhungdontamlythuyetphuc1));
        data.add(context.getString(R.string.sach_13nhungdontamlythuyetphuc2));
        data.add(context.getString(R.string.sach_13nhungdontamlythuyetphuc3));
        data.add(context.getString(R.string.sach_13nhungdontamlythuyetphuc4));
        data.add(context.getString(R.string.sach_13nhungdontamlythuyetphuc5));
        data.add(context.getString(R.string.sach_13nhungdontamlythuyetphuc6));
        data.add(context.getString(R.string.sach_13nhungdontamlythuyetphuc7));
        data.add(context.getString(R.string.sach_13nhungdontamlythuyetphuc8));
        data.add(context.getString(R.string.sach_13nhungdontamlythuyetphuc9));
        data.add(context.getString(R.string.sach_13nhungdontamlythuyetphuc10));
        data.add(context.getString(R.string.sach_13nhungdontamlythuyetphuc11));
        data.add(context.getString(R.string.sach_13nhungdontamlythuyetphuc12));
        data.add(context.getString(R.string.sach_13nhungdontamlythuyetphuc13));
        data.add(context.getString(R.string.sach_13nhungdontamlythuyetphuc14));
        data.add(context.getString(R.string.sach_13nhungdontamlythuyetphuc15));
        data.add(context.getString(R.string.sach_13nhungdontamlythuyetphuc16));
        data.add(context.getString(R.string.sach_13nhungdontamlythuyetphuc17));
        data.add(context.getString(R.string.sach_13nhungdontamlythuyetphuc18));
        data.add(context.getString(R.string.sach_13nhungdontamlythuyetphuc19));
        data.add(context.getString(R.string.sach_13nhungdontamlythuyetphuc20));
        data.add(context.getString(R.string.sach_13nhungdontamlythuyetphuc21));
        data.add(context.getString(R.string.sach_13nhungdontamlythuyetphuc22));
        data.add(context.getString(R.string.sach_13nhungdontamlythuyetphuc23));
        data.add(context.getString(R.string.sach_13nhungdontamlythuyetphuc24));
        data.add(context.getString(R.string.sach_13nhungdontamlythuyetphuc25));
        data.add(context.getString(R.string.sach_13nhungdontamlythuyetphuc26));
        data.add(context.getString(R.string.sach_13nhungdontamlythuyetphuc27));
        data.add(context.getString(R.string.sach_13nhungdontamlythuyetphuc28));
        data.add(context.getString(R.string.sach_13nhungdontamlythuyetphuc29));
        data.add(context.getString(R.string.sach_13nhungdontamlythuyetphuc30));
        data.add(context.getString(R.string.sach_13nhungdontamlythuyetphuc31));
        data.add(context.getString(R.string.sach_13nhungdontamlythuyetphuc32));
        data.add(context.getString(R.string.sach_13nhungdontamlythuyetphuc33));
        data.add(context.getString(R.string.sach_13nhungdontamlythuyetphuc34));
        data.add(context.getString(R.string.sach_13nhungdontamlythuyetphuc35));
        data.add(context.getString(R.string.sach_13nhungdontamlythuyetphuc36));
        data.add(context.getString(R.string.sach_13nhungdontamlythuyetphuc37));
        data.add(context.getString(R.string.sach_13nhungdontamlythuyetphuc38));
        data.add(context.getString(R.string.sach_13nhungdontamlythuyetphuc39));
        data.add(context.getString(R.string.sach_13nhungdontamlythuyetphuc40));
        return data;
    }

    /**
     * Returns 13 strings. In these resource names an underscore comes before the number, running
     * from sach_lamchutuduythaydoivanmenh_1 to sach_lamchutuduythaydoivanmenh_13. Index 12 holds
     * the last one.
     */
    public static List<String> getData_13lamchutuduythaydoivanmenh(){
        // One Context lookup serves all thirteen reads.
        Context context = App.getContext();
        List<String> data =new ArrayList();
        // The underscore form of the name has to be kept when adding entries, because the R.string
        // constant must match the resource name exactly.
        data.add(context.getString(R.string.sach_lamchutuduythaydoivanmenh_1));
        data.add(context.getString(R.string.sach_lamchutuduythaydoivanmenh_2));
        data.add(context.getString(R.string.sach_lamchutuduythaydoivanmenh_3));
        data.add(context.getString(R.string.sach_lamchutuduythaydoivanmenh_4));
        data.add(context.getString(R.string.sach_lamchutuduythaydoivanmenh_5));
        data.add(context.getString(R.string.sach_lamchutuduythaydoivanmenh_6));
        data.add(context.getString(R.string.sach_lamchutuduythaydoivanmenh_7));
        data.add(context.getString(R.string.sach_lamchutuduythaydoivanmenh_8));
        data.add(context.getString(R.string.sach_lamchutuduythaydoivanmenh_9));
        data.add(context.getString(R.string.sach_lamchutuduythaydoivanmenh_10));
        data.add(context.getString(R.string.sach_lamchutuduythaydoivanmenh_11));
        data.add(context.getString(R.string.sach_lamchutuduythaydoivanmenh_12));
        data.add(context.getString(R.string.sach_lamchutuduythaydoivanmenh_13));
        return data;
    }
    /**
     * Returns 20 strings, sach_docvibatkyai_1 through sach_docvibatkyai_20, with an underscore
     * before each number. Index 0 holds suffix 1 and index 19 holds suffix 20.
     */
    public static List<String> getData_8docvibatkyai(){
        // As in each method, the Context is fetched once and must be non-null for the lookups
        // below to run.
        Context context = App.getContext();
        // A fresh list per call keeps callers independent of each other.
        List<String> data =new ArrayList();
        data.add(context.getString(R.string.sach_docvibatkyai_1));
        data.add(context.getString(R.string.sach_docvibatkyai_2));
        data.add(context.getString(R.string.sach_docvibatkyai_3));
        data.add(context.getString(R.string.sach_docvibatkyai_4));
        data.add(context.getString(R.string.sach_docvibatkyai_5));
        data.add(context.getString(R.string.sach_docvibatkyai_6));
        data.add(context.getString(R.string.sach_docvibatkyai_7));
        data.add(context.getString(R.string.sach_docvibatkyai_8));
        data.add(context.getString(R.string.sach_docvibatkyai_9));
        data.add(context.getString(R.string.sach_docvibatkyai_10));
        data.add(context.getString(R.string.sach_docvibatkyai_11));
        data.add(context.getString(R.string.sach_docvibatkyai_12));
        data.add(context.getString(R.string.sach_docvibatkyai_13));
        data.add(context.getString(R.string.sach_docvibatkyai_14));
        data.add(context.getString(R.string.sach_docvibatkyai_15));
        data.add(context.getString(R.string.sach_docvibatkyai_16));
        data.add(context.getString(R.string.sach_docvibatkyai_17));
        data.add(context.getString(R.string.sach_docvibatkyai_18));
        data.add(context.getString(R.string.sach_docvibatkyai_19));
        data.add(context.getString(R.string.sach_docvibatkyai_20));
        return data;
    }
}
