/*
 * Keeps the recent search terms as one shared list, loaded lazily from a file of serialized Java
 * objects in the app's files directory. Each write rewrites the whole list. The newest term comes
 * first, a repeated term moves to the front instead of appearing twice, and at most five terms are
 * kept.
 */
package com.pelbemex.android.search;

import com.pelbemex.android.KoritaApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

public class SearchHistoryManager {
    private static final SearchHistoryManager ourInstance = new SearchHistoryManager();

    private ArrayList<String> items;

    public static SearchHistoryManager getInstance() {
        return ourInstance;
    }

    private SearchHistoryManager() {
    }

    /**
     * A missing file leaves items null for the caller to replace with an empty list, while a read
     * or cast error sets an empty list.
     */
    private void getCachedItems() {
        try {
            String fileName = KoritaApplication.getContext().getFilesDir() + File.separator + "search_history";
            File file = new File(fileName);

            if (file.exists()) {
                FileInputStream fis = new FileInputStream(fileName);
                try (fis) {
                ObjectInputStream ois = new ObjectInputStream(fis);
                ArrayList<String> stored = (ArrayList<String>) ois.readObject();
                ois.close();

                if (stored != null) {
                    items = stored;
                }
                else {
                    items = new ArrayList<>();
                }
                }
            }
        }
        catch (Exception e) {
            items = new ArrayList<>();
            e.printStackTrace();
        }
    }

    public void addItem(String item) {
        if (items == null) {
            getCachedItems();
        }

        if (items == null) {
            items = new ArrayList<>();
        }

        // With [a,b,c,d,e], adding "c" gives [c,a,b,d,e]. Adding "f" gives six entries, so "e" is
        // dropped.
        items.remove(item);
        items.add(0, item);

        //only keep last 5 items
        while (items.size() > 5) {
            items.remove(items.size()-1);
        }

        cacheItems();
    }

    /**
     * Overwrites the file with the current list.
     */
    public void cacheItems() {
        try (FileOutputStream fos = new FileOutputStream(KoritaApplication.getContext().getFilesDir() + File.separator + "search_history");
             ObjectOutputStream oos = new ObjectOutputStream(fos)) {
            oos.writeObject(items);
            oos.close();
        }
        catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    public void clearItems() {
        // Before getItems or addItem has loaded the list, items is null; an empty list stands in.
        if (items == null) {
            items = new ArrayList<>();
        }

        items.clear();
        cacheItems();
    }

    /**
     * Returns the stored list itself, so callers share that same instance.
     */
    public ArrayList<String> getItems() {
        if (items == null) {
            getCachedItems();
        }

        if (items == null) {
            items = new ArrayList<>();
        }

        return items;
    }
}
