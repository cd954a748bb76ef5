/*
 * Keeps an in-memory list of Paper rows for each group type, plus the cursor used to ask for that
 * group's next page. reSetGroup replaces a group's rows and setGroup appends a page. Both pass the
 * incoming articles through addDateHeaders so that day header rows sit between them. Once a key
 * exists its list is changed in place, so an adapter holding that list sees updates after a
 * refresh.
 */
package com.pelbemex.android.papers;

import com.pelbemex.android.model.frontpages.Paper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class FrontPagesManager {

    private static FrontPagesManager instance;

    /**
     * Rows per group type, with articles mixed among HEADER rows. Once present, a list is only
     * cleared or extended and is never swapped, because adapters keep the same object.
     */
    private HashMap<String, ArrayList<Paper>> dashboard = new HashMap<>();
    /**
     * Next-page cursor per group. It is null when unset, or after the fragment has spent it on a
     * request.
     */
    private HashMap<String, String> lastItemIds = new HashMap<>();

    /**
     * Puts a "HEADER" row before every article whose formatted day differs from the one before it.
     * Starting from lastHeaderValue lets an appended page carry on the same day without a repeated
     * header. Stamps are in seconds. Null or empty input gives an empty list.
     */
    private ArrayList<Paper> addDateHeaders(ArrayList<Paper> articles, String lastHeaderValue) {
        ArrayList<Paper> papers = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("EEE d MMM yyyy", Locale.getDefault());
        String date;
        if (null != articles && articles.size() > 0) {
            for (Paper article : articles) {
                date = sdf.format(new Date(TimeUnit.SECONDS.toMillis(article.getStamp())));
                // Example: two articles from one day and then one from the next give header,
                // article, article, header, article, which is five rows.
                if (!lastHeaderValue.equals(date)) {
                    papers.add(new Paper(date, "HEADER"));
                    lastHeaderValue = date;
                }
                papers.add(article);
            }
        }

        return papers;
    }

    public static FrontPagesManager getInstance(){
        if(instance == null){
            instance = new FrontPagesManager();
        }
        return instance;
    }

    public ArrayList<Paper> getGroup(String type){
        if(dashboard.containsKey(type)){
           return dashboard.get(type);
        }
        dashboard.put(type, new ArrayList<Paper>());
        return dashboard.get(type);
    }

    /**
     * Walks the group's list from the end and returns the title of the last HEADER row, which is a
     * day label. It returns an empty string when the group is missing or has no header.
     */
    String getLastDateHeaderValue(String groupType) {
        String headerTitle = "";
        if (dashboard.containsKey(groupType)) {
            try {
                for (int i = dashboard.get(groupType).size() - 1; i >= 0; i--) {
                    if ("HEADER".equals(dashboard.get(groupType).get(i).getCategory())) {
                        headerTitle = dashboard.get(groupType).get(i).getTitle();
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return headerTitle;
    }

    public String getLastItemId(String type){
        return lastItemIds.get(type);
    }

    public void reSetGroup(String type, ArrayList<Paper> papers){
        // The list is cleared below, so its old headers do not count: the first article gets one.
        String lastHeaderValue = "";
        papers = addDateHeaders(papers, lastHeaderValue);

        if(dashboard.containsKey(type)){
            dashboard.get(type).clear();
            dashboard.get(type).addAll(papers);
        }else{
            dashboard.put(type, papers);
        }
    }

    public void setGroup(String type, ArrayList<Paper> papers){
        // Starting from the stored last day means a page that begins on that day adds its rows
        // under the existing header.
        String lastHeaderValue = getLastDateHeaderValue(type);
        papers = addDateHeaders(papers, lastHeaderValue);
        if(dashboard.containsKey(type)){
            dashboard.get(type).addAll(papers);
        }else{
            dashboard.put(type, papers);
        }
    }

    public void setLastItemId(String type, String articleId){
        lastItemIds.put(type, articleId);
    }
}
