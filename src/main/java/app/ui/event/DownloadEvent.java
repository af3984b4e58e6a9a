/*
 * Bus message carrying a download list position and a status code.
 */
package app.ui.event;

public class DownloadEvent  {

    public int target;
    public int status;
}
