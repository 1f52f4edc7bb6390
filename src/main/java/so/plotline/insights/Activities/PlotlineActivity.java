package so.plotline.insights.Activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import o.add$default;

import so.plotline.insights.R;

public class PlotlineActivity extends android.app.Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_plotline);
        String s = InstrumentAction(getIntent().getData());
        if (s == null) {
            finish();
        } else {
            add$default.$values().Instrument(Boolean.TRUE);
            add$default.$values().TemplateStorageManager$storage$2(s);
            // Hand control back to the host app's launcher activity
            Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getApplicationContext().getPackageName());
            startActivity(launchIntent);
            finish();
        }
    }

    // Reads the "token" query parameter from the deep link, or null without a link
    public String InstrumentAction(Uri uri) {
        return uri != null ? uri.getQueryParameter("token") : null;
    }
}
