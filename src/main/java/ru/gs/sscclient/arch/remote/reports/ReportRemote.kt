package ru.gs.sscclient.arch.remote.reports

/* Объект отчёта */
class ReportRemote (
)
