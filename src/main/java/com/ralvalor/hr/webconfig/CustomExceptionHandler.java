/*
 * Turns any exception that escapes a controller into a JSON failure body instead of an error page,
 * logging it on the way.
 */
package com.ralvalor.hr.webconfig;

import com.ralvalor.common.thread.TaskIsRunningException;
import com.ralvalor.hr.utils.JsonResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseBody;

@ControllerAdvice
public class CustomExceptionHandler {

    final Logger logger = LoggerFactory.getLogger(getClass());

    @SuppressWarnings("unused")
    @ExceptionHandler
    @ResponseBody
    public JsonResult handle(Exception e) {
        // TaskIsRunningException is logged as a single line without a stack trace; every other
        // exception is logged with its trace.
        if (e instanceof TaskIsRunningException) {
            logger.error("其他任务进行中!!!");
        } else {
            logger.error("未捕获的异常",e);
        }
        // The message is the simple class name and the exception message, e.g.
        // "IllegalStateException:busy"; a null message becomes "…:null".
        return JsonResult.failure(e.getClass().getSimpleName() + ":" + e.getMessage());
    }

}
