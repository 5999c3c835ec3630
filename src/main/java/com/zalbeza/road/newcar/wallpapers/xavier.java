/*
 * Lists package names from R.array.publisher_apps in a plain ListView. Tapping a row builds that
 * package's Play Store details link and starts a viewer for it. The row position indexes straight
 * into apps, the same array the adapter shows.
 */
package com.zalbeza.road.newcar.wallpapers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The publisher's apps, one row each from R.array.publisher_apps; a tapped row opens its store page.
 */
public class xavier extends Activity {

    String[] apps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apps = getResources().getStringArray(R.array.publisher_apps);
        ListView list = new ListView(xavier.this);
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, apps));
        list.setOnItemClickListener(new AppClickListener());
        setContentView(list);
    }

    class AppClickListener implements AdapterView.OnItemClickListener {
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + apps[position]);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_DOCUMENT with MULTIPLE_TASK opens the page in a task of its own on each tap, and
            // NO_HISTORY keeps it off the back stack once the user leaves it.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                // When no app can view the link, this list screen closes rather than staying open.
                finish();
            }
        }
    }
}
