package com.cyrimex.fileaccesstone;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.DocumentsContract;

import java.io.FileNotFoundException;

/**
 * Deletes files on a removable card through the document tree the user granted
 * (FragmentSDcardPermission's picker, request 818), where a plain File.delete() is refused.
 */
public class FilePermissionUtil {
    public static final int STATUS_DELETED = 0;
    /** No usable tree, or the tree did not delete the file: access has to be asked for again. */
    public static final int STATUS_ASK_AGAIN = 4;

    private static final String PREF_TREE_URI = "sdcard_tree_uri";

    private final Activity mActivity;

    public FilePermissionUtil(Activity activity) {
        mActivity = activity;
    }

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(mActivity.getApplicationContext());
    }

    private Uri getTreeUri() {
        String tree = prefs().getString(PREF_TREE_URI, null);
        return tree == null ? null : Uri.parse(tree);
    }

    public boolean isPermissionAvail() {
        return getTreeUri() != null;
    }

    /** Keeps the tree that the picker returned. */
    public void SaveResult(Intent data) {
        Uri tree = data.getData();
        if (tree != null)
            prefs().edit().putString(PREF_TREE_URI, tree.toString()).apply();
    }

    /**
     * Deletes the file at a file:// location through the tree. The tree's document id is
     * "VOLUME:relative/folder"; the file must lie under that folder on that volume.
     */
    public int DeleteFile(String location) {
        Uri tree = getTreeUri();
        String path = Uri.parse(location).getPath();
        if (tree == null || path == null)
            return STATUS_ASK_AGAIN;
        String treeId = DocumentsContract.getTreeDocumentId(tree);
        int colon = treeId.indexOf(':');
        String volume = colon < 0 ? treeId : treeId.substring(0, colon);
        String folder = colon < 0 ? "" : treeId.substring(colon + 1);
        int at = path.indexOf("/" + volume + "/");
        if (at < 0)
            return STATUS_ASK_AGAIN;
        String relative = path.substring(at + volume.length() + 2);
        if (!folder.isEmpty() && !relative.startsWith(folder + "/"))
            return STATUS_ASK_AGAIN;
        Uri document = DocumentsContract.buildDocumentUriUsingTree(tree, volume + ":" + relative);
        try {
            return DocumentsContract.deleteDocument(mActivity.getContentResolver(), document)
                    ? STATUS_DELETED : STATUS_ASK_AGAIN;
        } catch (SecurityException | FileNotFoundException | IllegalArgumentException e) {
            return STATUS_ASK_AGAIN;
        }
    }
}
