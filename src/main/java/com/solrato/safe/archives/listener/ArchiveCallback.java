/*
 * Declares a callback that hands over one archive item, its int position and a picture URL string
 * together.
 */
package com.solrato.safe.archives.listener;

import solrato.entitybean.help.LaboratoryBean;

/**
 * Description:档案信息列表条目Callback
 */

public interface ArchiveCallback {

    void onArchiveSelected(LaboratoryBean.DataBean.ArchivesboBean archivesboBean, int position, String pictureUrl);
}
