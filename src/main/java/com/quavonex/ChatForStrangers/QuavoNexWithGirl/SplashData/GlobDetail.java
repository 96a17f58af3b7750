/*
 * Public static values: videocall_App, which VideoCallActivity shuffles in place and picks from,
 * and three link strings.
 */
package com.quavonex.ChatForStrangers.QuavoNexWithGirl.SplashData;

import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.Model.Videochat;

import java.util.ArrayList;

public class GlobDetail {

    public static ArrayList<Videochat> videocall_App = new ArrayList<>();

    public static String acc_link="https://play.google.com/store/apps/developer?id=Example+Studio";
    public static String acc_policy = "https://policy.example/privacy-policy.html";
    public static String uer_team_ss ="https://team-site.example/home";

}
