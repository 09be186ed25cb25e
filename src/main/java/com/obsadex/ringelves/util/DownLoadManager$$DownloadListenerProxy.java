/*
 * Forwards every Aria task callback, unchanged, to the DownLoadManager set through setListener;
 * the casts to DownloadTask change nothing at runtime.
 */
package com.obsadex.ringelves.util;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;
import java.lang.Exception;
import java.lang.Object;
import java.lang.Override;

/**
 * What Aria's annotation processor (me.laoyuyu.aria:compiler, not served) generates for
 * DownLoadManager's @Download methods: Aria's core finds this class by the observer's class name
 * plus "$$DownloadListenerProxy" when register() is called, and hands every download event to it.
 */
public final class DownLoadManager$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  /**
   * Null until setListener runs, so callbacks must not arrive before registration.
   */
  private DownLoadManager obj;

  @Override
  public void onTaskCancel(final DownloadTask task) {
    obj.onTaskCancel((DownloadTask)task);
  }

  @Override
  public void onTaskComplete(final DownloadTask task) {
    obj.onTaskComplete((DownloadTask)task);
  }

  @Override
  public void onTaskFail(final DownloadTask task, final Exception e) {
    // The exception is not passed on: DownLoadManager.onTaskFail receives only the task.
    obj.onTaskFail((DownloadTask)task);
  }

  @Override
  public void onTaskRunning(final DownloadTask task) {
    obj.onTaskRunning((DownloadTask)task);
  }

  @Override
  public void onTaskStop(final DownloadTask task) {
    obj.onTaskStop((DownloadTask)task);
  }

  @Override
  public void setListener(final Object obj) {
    // Any observer other than a DownLoadManager fails this cast with ClassCastException.
    this.obj = (DownLoadManager)obj;
  }
}
