package com.soldador.wcminicat4;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TopicAdapter;

import com.soldador.wcminicat4.Activitys.MainActivity;

import org.junit.Test;

/**
 * The start command (see README): the stub API server up, the app launched as its users launch it,
 * and the home screen's rows printed. Not part of `mvn -B test`.
 */
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        startServer();
        MainActivity main = MainScreenTest.start(this);
        System.out.println("MainActivity shows " + main.items.size() + " rows:");
        for (int position = 0; position < main.items.size(); position++) {
            RecyclerView.ViewHolder holder = main.recyclerView.findViewHolderForAdapterPosition(position);
            if (holder instanceof TopicAdapter.TopicViewHolder) {
                TopicAdapter.TopicViewHolder row = (TopicAdapter.TopicViewHolder) holder;
                System.out.println("row " + position + ": " + text(row.subtitle) + " | " + text(row.title) + " | " + text(row.expertName));
            }
        }
        assertTrue(main.items.size() > 0);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }
}
