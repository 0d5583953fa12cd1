package com.talrara.homeaudit.common.rx

import io.reactivex.Scheduler

/**
 * The scheduler that work subscribes on, and the one that results are observed on.
 */
class RxWorkers(val subscribe: Scheduler, val observe: Scheduler)
