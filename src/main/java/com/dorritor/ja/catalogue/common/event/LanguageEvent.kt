package com.dorritor.ja.catalogue.common.event

//语种改变通知事件
class LanguageEvent
