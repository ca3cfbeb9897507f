/*
 * Names six int dialog styles, 0 to 5: basic, cancel-hidden and no-title layouts, each either
 * centered or at the bottom, as DialogView.setDialogStyle applies them. Source retention means the
 * annotation only marks Int parameters for tools and leaves nothing at runtime.
 */
package com.dorritor.ec.app.domain.utils.dialog

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented

/**
 * 定义一个自定义的注解类,目的是为了将一个类中的某些int型数据归类，提高可读性，编译器也可以度这种代码的正确性进行检查
 *
 * Retention 该注解类生命周期，SOURCE： 在源文件中有效；CLASS：在class文件中有效；RUNTIME：在运行时有效
 *
 * Target 注解的作用目标，TYPE：类，接口或者枚举上等等；METHOD 注解在方法上的，PARAMETER 注解在参数上...
 */
@Retention(value = AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.TYPE
)
@MustBeDocumented
annotation class DialogStyle {
  companion object {
    const val BASIC_CENTER = 0
    const val RIGHT_CENTER = 1
    const val NO_TITLE_CENTER = 2
    const val BASIC_BOTTOM = 3
    const val RIGHT_BOTTOM = 4
    const val NO_TITLE_BOTTOM = 5
  }
}
